/*
 * Declares the binding for a channel entry of a live match, holding the LiveChannel in mChannel
 * and a RadiusImageView for its icon.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemLiveMatchChannelBinding extends ViewDataBinding {

    public LiveChannel mChannel;
    public final RadiusImageView iconView;

    public ItemLiveMatchChannelBinding(DataBindingComponent bindingComponent, View root, RadiusImageView iconView) {
        // Passes zero observable fields to ViewDataBinding, so assigning mChannel by itself marks
        // nothing dirty.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}
