package com.dorravik.iatv.utils.EventBus;

import com.dorravik.iatv.bean.VodRecommendCategory;

/**
 * Sticky event carrying the recommended movies for the Kids home tab.
 */
public class VodKidsRecommendEvent {
    private final VodRecommendCategory data;

    public VodKidsRecommendEvent(VodRecommendCategory data) {
        this.data = data;
    }

    public VodRecommendCategory getData() {
        return data;
    }
}
