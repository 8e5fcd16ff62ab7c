package com.dorravik.iatv.utils.EventBus;

import com.dorravik.iatv.bean.VodRecommendCategory;

/**
 * Sticky event carrying the recommended movies for the Cantonese home tab.
 */
public class VodCantoneseRecommendEvent {
    private final VodRecommendCategory data;

    public VodCantoneseRecommendEvent(VodRecommendCategory data) {
        this.data = data;
    }

    public VodRecommendCategory getData() {
        return data;
    }
}
