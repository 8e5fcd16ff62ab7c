/*
 * Abstract base binding that keeps no view references. It passes the root, the local field count
 * and the binding component to ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragMobileAppBinding extends ViewDataBinding {
  public FragMobileAppBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
