package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.LiveChannel;

/**
 * Base for a channel row with icon and label. It declares one local field, the slot 0 that the
 * subclass's i() reacts to.
 */
public abstract class ItemLiveRecordBinding extends l_2 {

    public LiveChannel channel;
    public final ImageView iconView;
    public final TextView labelView;

    public ItemLiveRecordBinding(d_2 bindingComponent, View root, ImageView iconView, TextView labelView) {
        super(root, 1, bindingComponent);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
