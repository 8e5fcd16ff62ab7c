/*
 * Abstract binding base for the item layout, holding the handler and item values that the
 * subclass's setVariable stores.
 */
package com.melnonix.ardf.recycleview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ArdfBaseItemBinding extends ViewDataBinding {
  public Object handler;
  public Object item;
  public ArdfBaseItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
