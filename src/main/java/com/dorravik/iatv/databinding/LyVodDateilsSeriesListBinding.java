/*
 * Holds the VodMovie for a series list layout and passes the view and observed-object count to
 * ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovie;

public abstract class LyVodDateilsSeriesListBinding extends ViewDataBinding {
    public VodMovie movie;

    public LyVodDateilsSeriesListBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
