package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.LiveEpg;

/**
 * Row for one programme guide entry. Its one observed field is the ChannelViewModel, which the
 * Impl handles as local field 0.
 */
public abstract class ItemEpgBinding extends l_2 {
  public LiveEpg mEpg;

  public final TextView timeView;

  public final TextView stateView;

  public final TextView titleView;

  public ItemEpgBinding(d_2 bindingComponent, View root, TextView timeView, TextView stateView,
      TextView titleView) {
    super(root, 1, bindingComponent);
    this.timeView = timeView;
    this.stateView = stateView;
    this.titleView = titleView;
  }
}
