package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Menu item binding with no variables, so the Impl has nothing to rebind.
 */
public abstract class ItemFragMenuBinding extends l_2 {

  public ItemFragMenuBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
