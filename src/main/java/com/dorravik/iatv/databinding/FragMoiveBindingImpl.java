/*
 * Binding for a layout whose only slot is its root LinearLayout. The layout has no expressions,
 * variables or observables, so invalidateAll sets bit 0x1, executeBindings only clears it, and
 * hasPendingBindings reports whether that bit is set.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class FragMoiveBindingImpl extends FragMoiveBinding {

  public long mDirtyFlags = -1L;

  public FragMoiveBindingImpl(View root) {
    // One slot is mapped, and no include or id tables are needed.
    this(root, mapBindings(null, root, 1, null, null));
  }
  private FragMoiveBindingImpl(View root, Object[] bindings) {
    // Passes a field count of 0, so no observable slots exist.
    super(root, 0, null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Only schedules a pass that clears the flag, because nothing in the layout is bound.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is never a change to record.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Every variable id is reported as set, but nothing is stored or bound.
      return true;
  }
}
