/*
 * Abstract base for a menu item binding with no variables or fields. It only forwards its
 * arguments to ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFragMenuBinding extends ViewDataBinding {

  public ItemFragMenuBinding(View root, int localFieldCount, Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }
}
