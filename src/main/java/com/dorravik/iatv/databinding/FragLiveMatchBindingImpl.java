package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.l_2;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

public class FragLiveMatchBindingImpl extends FragLiveMatchBinding {

  /**
   * Maps each view id to its slot in the bindings array that the private constructor reads.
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
  }
  /**
   * Overwritten with 0x1 by the f() call in the constructor.
   */
  public long mDirtyFlags = -1L;

  public FragLiveMatchBindingImpl(View root) {
    this(root, l_2.h(root, 10, null, sViewsWithIds));
  }
  private FragLiveMatchBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (VerticalGridView) bindings[3]
        , (VerticalGridView) bindings[6]
        , (HorizontalGridView) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        );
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
    // This bit only makes e() report pending until the next b(). There are no variables or
    // observed fields to rebind.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public final boolean i(int localFieldId, int fieldId, Object object) {
    // No fields are observed, so a change is never reported as handled.
    return false;
  }

  @Override
  public final boolean n(int variableId, Object variable)  {
      return true;
  }
}
