/*
 * Inflation-time view lookup for the live-match layout. The constructor maps the layout into an
 * 11-slot array and hands the typed views to FragLiveMatchBinding. The layout has no binding
 * expressions, so the dirty-flag methods keep only the bookkeeping that ViewDataBinding expects.
 * invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.R;

public class FragLiveMatchBindingImpl extends FragLiveMatchBinding {

  /**
   * Maps every non-root view id to slots 1–10. Slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131427898, 1);
    sViewsWithIds.put(2131428377, 2);
    sViewsWithIds.put(2131427899, 3);
    sViewsWithIds.put(2131427958, 4);
    sViewsWithIds.put(2131427917, 5);
    sViewsWithIds.put(2131427906, 6);
    sViewsWithIds.put(2131427932, 7);
    sViewsWithIds.put(2131427945, 8);
    sViewsWithIds.put(2131428371, 9);
    sViewsWithIds.put(R.id.focus_label, 10);
  }
  /**
   * Replaced with 0x1 by the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;

  public FragLiveMatchBindingImpl(View root) {
    this(root, mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private FragLiveMatchBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (VerticalGridView) bindings[3]
        , (VerticalGridView) bindings[6]
        , (HorizontalGridView) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[10]
        );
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // The variable is ignored, because there is nothing to bind it to.
      return true;
  }
}
