package com.dorravik.iatv.utils.EventBus;

import com.dorravik.iatv.bean.VodRecommendCategory;

/**
 * Sticky event carrying the recommended movies for the Movie home tab.
 */
public class VodMovieRecommendEvent {
    private final VodRecommendCategory data;

    public VodMovieRecommendEvent(VodRecommendCategory data) {
        this.data = data;
    }

    public VodRecommendCategory getData() {
        return data;
    }
}
