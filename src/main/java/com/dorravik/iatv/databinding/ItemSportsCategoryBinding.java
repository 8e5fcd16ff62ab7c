package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.LiveCategory;

/**
 * Base for a sports category entry that shows only the title. No local fields are declared.
 */
public abstract class ItemSportsCategoryBinding extends l_2 {

    public LiveCategory category;
    public final TextView titleView;

    public ItemSportsCategoryBinding(d_2 bindingComponent, View root, TextView titleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
    }

}
