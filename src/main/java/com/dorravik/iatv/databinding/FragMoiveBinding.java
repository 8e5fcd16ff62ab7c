package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Passes its constructor arguments straight through; the layout has no named views.
 */
public abstract class FragMoiveBinding extends l_2 {
  public FragMoiveBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
