/*
 * Declares the binding for a sports channel row: it holds the LiveChannel shown and the icon,
 * title and number views that ItemHomeSportsChannelBindingImpl fills.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;

public abstract class ItemHomeSportsChannelBinding extends ViewDataBinding {

    public LiveChannel channel;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView numberView;

    public ItemHomeSportsChannelBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
            TextView titleView, TextView numberView) {
        // Zero observable fields, so changes inside a channel show only after it is set again.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.numberView = numberView;
    }
}
