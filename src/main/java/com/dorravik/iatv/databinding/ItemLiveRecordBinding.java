/*
 * Base binding for a record row. It holds the bound channel plus the icon and label views, which
 * the subclass supplies, and registers one local field slot with ViewDataBinding, matching the
 * single slot the subclass's onFieldChange accepts.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;

public abstract class ItemLiveRecordBinding extends ViewDataBinding {

    public LiveChannel channel;
    public final ImageView iconView;
    public final TextView labelView;

    public ItemLiveRecordBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
