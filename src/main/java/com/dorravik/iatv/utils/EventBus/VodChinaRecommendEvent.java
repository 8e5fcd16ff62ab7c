package com.dorravik.iatv.utils.EventBus;

import com.dorravik.iatv.bean.VodRecommendCategory;

/**
 * Sticky event carrying the recommended movies for the China home tab.
 */
public class VodChinaRecommendEvent {
    private final VodRecommendCategory data;

    public VodChinaRecommendEvent(VodRecommendCategory data) {
        this.data = data;
    }

    public VodRecommendCategory getData() {
        return data;
    }
}
