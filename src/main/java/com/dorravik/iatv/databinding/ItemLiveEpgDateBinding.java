/*
 * Declares the binding for a date row in the live programme guide, exposing only its indicator
 * view.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveEpgDateBinding extends ViewDataBinding {

    public final View indicatorView;

    public ItemLiveEpgDateBinding(DataBindingComponent bindingComponent, View root, View indicatorView) {
        // No observable fields are declared.
        super(bindingComponent, root, 0);
        this.indicatorView = indicatorView;
    }
}
