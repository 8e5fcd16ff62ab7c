/*
 * Base binding for a search result row. It holds the bound channel and the icon, title, subtitle
 * and number views supplied by the subclass. It registers zero local field slots with
 * ViewDataBinding, so no observable fields are tracked for this row.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;

public abstract class ItemSearchChannelBinding extends ViewDataBinding {

    public LiveChannel channel;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView numberView;

    public ItemSearchChannelBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView, TextView numberView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.numberView = numberView;
    }

}
