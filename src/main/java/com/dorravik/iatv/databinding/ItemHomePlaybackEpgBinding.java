/*
 * Declares the binding for a programme-guide row: it holds the LiveEpg to show and the time, state
 * and title text views, which ItemHomePlaybackEpgBindingImpl fills.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveEpg;

public abstract class ItemHomePlaybackEpgBinding extends ViewDataBinding {

    public LiveEpg epg;
    public final TextView timeView;
    public final TextView stateView;
    public final TextView titleView;

    public ItemHomePlaybackEpgBinding(DataBindingComponent bindingComponent, View root, TextView timeView,
            TextView stateView, TextView titleView) {
        // Passing 0 declares no observable fields, so changes inside an epg reach the views only
        // when an epg is set again.
        super(bindingComponent, root, 0);
        this.timeView = timeView;
        this.stateView = stateView;
        this.titleView = titleView;
    }
}
