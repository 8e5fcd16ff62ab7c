package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.l_2;

public class FragMoiveBindingImpl extends FragMoiveBinding {

  public long mDirtyFlags = -1L;

  public FragMoiveBindingImpl(View root) {
    // Only slot 0, the root LinearLayout, is read.
    this(root, l_2.h(root, 1, null, null));
  }
  private FragMoiveBindingImpl(View root, Object[] bindings) {
    super(root, 0, null);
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
        // This flag only makes e() true until b() clears it.
        mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public final boolean i(int localFieldId, int fieldId, Object object) {
    // No fields are observed, so changes are never reported.
    return false;
  }

  @Override
  public final boolean n(int variableId, Object variable)  {
      return true;
  }
}
