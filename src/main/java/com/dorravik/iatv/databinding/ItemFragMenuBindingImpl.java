/*
 * Binding for a menu item row that has no variables. executeBindings only clears the dirty flags,
 * and hasPendingBindings reports true until that happens. The constructor maps the layout's views
 * but keeps none of them.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorravik.iatv.R;

public class ItemFragMenuBindingImpl extends ItemFragMenuBinding {

  /**
   * Maps the ids of layout_item and nameView to slots 1 and 2 of the 3-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.layout_item, 1);
    sViewsWithIds.put(R.id.nameView, 2);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flags is the whole pass. It also lets hasPendingBindings
      // report false afterwards.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag value used, and it makes hasPendingBindings true until executeBindings
      // runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and value, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  public ItemFragMenuBindingImpl(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ItemFragMenuBindingImpl(View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to observe.
    this(root, 0, null);
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first pass, which only clears the flags.
    invalidateAll();
  }

  public ItemFragMenuBindingImpl(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
