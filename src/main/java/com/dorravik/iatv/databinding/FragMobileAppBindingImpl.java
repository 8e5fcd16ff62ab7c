package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class FragMobileAppBindingImpl extends FragMobileAppBinding {

  public long mDirtyFlags = -1L;

  public FragMobileAppBindingImpl(View root) {
    // Only slot 0, the root LinearLayout, is read from the array of size 1.
    this(root, mapBindings(null, root, 1, null, null));
  }
  private FragMobileAppBindingImpl(View root, Object[] bindings) {
    super(root, 1, null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Nothing to bind; only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // Reports whether a rebind is pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // b() clears both this bit and the 0x1 from i() without binding anything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // Called when an observed field of the view model changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
      }
    }
    return changed;
  }

  // Accepts the view model variable without binding anything.
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 28 is recognised, but the value is not stored or bound.
    if (28 != variableId) {
      variableSet = false;
    }
    return variableSet;
  }
}
