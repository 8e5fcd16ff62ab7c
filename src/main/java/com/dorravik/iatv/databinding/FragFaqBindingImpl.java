/*
 * Binds the FAQ screen layout. It has no variables and no observed fields, so binding only locates
 * the views and clears the dirty flag.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;

public class FragFaqBindingImpl extends FragFaqBinding {

  /**
   * Views found by resource id go to slots 1 (list) and 2 (title); slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lv, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  public long mDirtyFlags = -1L;

  public FragFaqBindingImpl(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private FragFaqBindingImpl(View root, Object[] bindings) {
    // Zero observed fields, so no change notifications ever arrive and onFieldChange always
    // returns false.
    super(root, 0, null);
    TextView titleView = (TextView) bindings[2];
    RecyclerView listView = (RecyclerView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 only marks a pending pass; executeBindings has nothing to write and just clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
