package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.MenuViewModel;

/**
 * Unlike the other bindings, the constructor takes deviceInfo before the binding component.
 * Callers must keep this argument order.
 */
public abstract class FragMenuBinding extends l_2 {
  public final VerticalGridView list;

  public final TextView deviceInfo;

  public MenuViewModel mViewModel;

  public FragMenuBinding(View _root, TextView deviceInfo, d_2 _bindingComponent,
      VerticalGridView list) {
    super(_root, 1, _bindingComponent);
    this.list = list;
    this.deviceInfo = deviceInfo;
  }
}
