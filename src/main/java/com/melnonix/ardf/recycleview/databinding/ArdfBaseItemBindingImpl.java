package com.melnonix.ardf.recycleview.databinding;

import android.view.View;

public class ArdfBaseItemBindingImpl extends ArdfBaseItemBinding {
  public long mDirtyFlags;
  public ArdfBaseItemBindingImpl(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  @Override
  public void b() {
    // Clears every flag under the same lock that e() and f() use.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean e() {
    synchronized(this) {
        // Any set bit counts as a pending change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void f() {
    synchronized(this) {
        // Overwrites the flags with bit value 8 instead of OR-ing, so earlier bits are dropped.
        mDirtyFlags = 8L;
    }
    k();
  }

  @Override
  public boolean i(int localFieldId, int fieldId, Object object) {
    // This layout has no observed fields, so a change never marks it dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // These ids must equal BR.handler 19, BR.item 26 and BR.position 45. Any other id returns
      // false.
      if (19 == variableId) {
        this.handler = variable;
      }
      else if (26 == variableId) {
        this.item = variable;
      }
      else if (45 == variableId) {
        // position is not bound in this layout; only its type is checked
        Integer position = (Integer) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
