/*
 * Base binding for a sports category row that holds the bound category and its title view; it
 * registers no local observable fields with ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveCategory;

public abstract class ItemSportsCategoryBinding extends ViewDataBinding {

    public LiveCategory category;
    public final TextView titleView;

    public ItemSportsCategoryBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

}
