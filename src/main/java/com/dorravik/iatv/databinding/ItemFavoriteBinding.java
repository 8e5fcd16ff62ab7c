/*
 * Abstract binding for a favourite-channel row. It holds the LiveChannel in mChannel and the icon,
 * title and number views that ItemFavoriteBindingImpl fills.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  public LiveChannel mChannel;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView numberView;

  public ItemFavoriteBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView,
      TextView numberView) {
    // Passes 0 local fields because this row watches no observable object.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.numberView = numberView;
  }
}
