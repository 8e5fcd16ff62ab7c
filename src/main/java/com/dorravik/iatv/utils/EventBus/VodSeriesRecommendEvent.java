package com.dorravik.iatv.utils.EventBus;

import com.dorravik.iatv.bean.VodRecommendCategory;

/**
 * Sticky event carrying the recommended movies for the Series home tab.
 */
public class VodSeriesRecommendEvent {
    private final VodRecommendCategory data;

    public VodSeriesRecommendEvent(VodRecommendCategory data) {
        this.data = data;
    }

    public VodRecommendCategory getData() {
        return data;
    }
}
