/*
 * Base binding for the FAQ screen; it declares no views or variables.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragFaqBinding extends ViewDataBinding {
  public FragFaqBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // Reorders the arguments into the order ViewDataBinding takes.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
