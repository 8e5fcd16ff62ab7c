package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.LiveChannel;

/**
 * Holds the views of one channel row. mChannel may be null, and the Impl then shows the number "0"
 * with no title or icon.
 */
public abstract class ItemChannelBinding extends l_2 {
  public LiveChannel mChannel;

  public final ImageView iconView;

  public final ImageView playbackIconView;

  public final TextView titleView;

  public final TextView numberView;

  public ItemChannelBinding(d_2 bindingComponent, View root, ImageView iconView,
      ImageView playbackIconView, TextView titleView, TextView numberView) {
    super(root, 0, bindingComponent);
    this.iconView = iconView;
    this.playbackIconView = playbackIconView;
    this.titleView = titleView;
    this.numberView = numberView;
  }
}
