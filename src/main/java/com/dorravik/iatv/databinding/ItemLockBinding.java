/*
 * Base binding for a lock-list row. It holds the bound category and the icon, lock-icon and title
 * views that the subclass passes in. It registers one local field slot with ViewDataBinding, the
 * slot the subclass's onFieldChange checks as field 0.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveCategory;

public abstract class ItemLockBinding extends ViewDataBinding {

    public LiveCategory category;
    public final ImageView iconView;
    public final ImageView lockIconView;
    public final TextView titleView;

    public ItemLockBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, ImageView lockIconView, TextView titleView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.lockIconView = lockIconView;
        this.titleView = titleView;
    }

}
