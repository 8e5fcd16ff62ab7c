/*
 * Abstract binding for a programme-guide row. It holds the LiveEpg in mEpg and the time, state and
 * title TextViews that ItemEpgBindingImpl fills.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveEpg;

public abstract class ItemEpgBinding extends ViewDataBinding {
  public LiveEpg mEpg;

  public final TextView timeView;

  public final TextView stateView;

  public final TextView titleView;

  public ItemEpgBinding(DataBindingComponent bindingComponent, View root, TextView timeView, TextView stateView,
      TextView titleView) {
    // Declares one local field slot. ItemEpgBindingImpl.onFieldChange reacts only to slot 0.
    super(bindingComponent, root, 1);
    this.timeView = timeView;
    this.stateView = stateView;
    this.titleView = titleView;
  }
}
