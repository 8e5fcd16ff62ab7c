package com.melnonix.ardf.recycleview.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class ArdfBaseItemBindingImpl extends ArdfBaseItemBinding {
  public long mDirtyFlags;

  public ArdfBaseItemBindingImpl(View root) {
    this(root, mapBindings(null, root, 1, null, null));
  }

  private ArdfBaseItemBindingImpl(View root, Object[] bindings) {
    this(root, 0, null);
    // All bits are set here until invalidateAll() below replaces them with 8L.
    this.mDirtyFlags = -1L;
    // the root LinearLayout is the only mapped view, at index 0
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ArdfBaseItemBindingImpl(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  @Override
  public void executeBindings() {
    // Clears every flag under the same lock that e() and f() use.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit value 8 instead of OR-ing, so earlier bits are dropped.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
