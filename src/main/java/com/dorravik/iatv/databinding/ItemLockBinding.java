package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.LiveCategory;

/**
 * Base for a category row with icon, title and lock icon. It declares one local field, matching
 * the slot 0 handled by the subclass's i().
 */
public abstract class ItemLockBinding extends l_2 {

    public LiveCategory category;
    public final ImageView iconView;
    public final ImageView lockIconView;
    public final TextView titleView;

    public ItemLockBinding(d_2 bindingComponent, View root, ImageView iconView, ImageView lockIconView, TextView titleView) {
        super(root, 1, bindingComponent);
        this.iconView = iconView;
        this.lockIconView = lockIconView;
        this.titleView = titleView;
    }

}
