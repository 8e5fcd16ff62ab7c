/*
 * Abstract binding for a channel list row. It keeps the bound LiveChannel in mChannel and the four
 * views that ItemChannelBindingImpl fills: icon, playback marker, title and number.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;

public abstract class ItemChannelBinding extends ViewDataBinding {
  public LiveChannel mChannel;

  public final ImageView iconView;

  public final ImageView playbackIconView;

  public final TextView titleView;

  public final TextView numberView;

  /**
   * Passes 0 local fields to ViewDataBinding because no observable object is watched. The four
   * views arrive already located from the caller.
   */
  public ItemChannelBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
      ImageView playbackIconView, TextView titleView, TextView numberView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.playbackIconView = playbackIconView;
    this.titleView = titleView;
    this.numberView = numberView;
  }
}
