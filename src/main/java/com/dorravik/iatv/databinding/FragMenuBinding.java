/*
 * Abstract binding for the menu screen. It holds a vertical grid list, a device-info text and the
 * MenuViewModel variable, and it stores the views that FragMenuBindingImpl finds.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.MenuViewModel;

public abstract class FragMenuBinding extends ViewDataBinding {
  public final VerticalGridView list;

  public final TextView deviceInfo;

  public MenuViewModel mViewModel;

  /**
   * Parameters come in the order root, deviceInfo, binding component, list. This differs from the
   * order passed to super, so callers must follow this signature.
   */
  public FragMenuBinding(View _root, TextView deviceInfo, DataBindingComponent _bindingComponent,
      VerticalGridView list) {
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.deviceInfo = deviceInfo;
  }
}
