package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Passes its constructor arguments straight through; the layout has no named views.
 */
public abstract class FragMobileAppBinding extends l_2 {
  public FragMobileAppBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
