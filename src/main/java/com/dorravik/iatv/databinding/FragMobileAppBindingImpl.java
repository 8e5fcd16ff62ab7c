package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.l_2;

public class FragMobileAppBindingImpl extends FragMobileAppBinding {

  public long mDirtyFlags = -1L;

  public FragMobileAppBindingImpl(View root) {
    // Only slot 0, the root LinearLayout, is read from the array of size 1.
    this(root, l_2.h(root, 1, null, null));
  }
  private FragMobileAppBindingImpl(View root, Object[] bindings) {
    super(root, 1, null);
    ((LinearLayout) bindings[0]).setTag(null);
    m(root);
    f();
  }

  // Nothing to bind; only clears the dirty flags.
  @Override
  public final void b() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // Reports whether a rebind is pending.
  @Override
  public final boolean e() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void f() {
    synchronized(this) {
        // b() clears both this bit and the 0x1 from i() without binding anything.
        mDirtyFlags = 0x2L;
    }
    k();
  }

  // Called when an observed field of the view model changes.
  @Override
  public final boolean i(int localFieldId, int fieldId, Object object) {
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
  public final boolean n(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 28 is recognised, but the value is not stored or bound.
    if (28 != variableId) {
      variableSet = false;
    }
    return variableSet;
  }
}
