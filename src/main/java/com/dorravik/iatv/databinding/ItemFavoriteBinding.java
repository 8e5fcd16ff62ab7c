package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.LiveChannel;

/**
 * Favourite channel row with no playback icon. mChannel may be null and is set through variable id
 * 26.
 */
public abstract class ItemFavoriteBinding extends l_2 {
  public LiveChannel mChannel;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView numberView;

  public ItemFavoriteBinding(d_2 bindingComponent, View root, ImageView iconView, TextView titleView,
      TextView numberView) {
    super(root, 0, bindingComponent);
    this.iconView = iconView;
    this.titleView = titleView;
    this.numberView = numberView;
  }
}
