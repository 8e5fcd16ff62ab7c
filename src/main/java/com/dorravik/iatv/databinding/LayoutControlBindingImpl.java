/*
 * Binds a control layout that has no variables or expressions. It only finds four FrameLayouts and
 * four ImageViews by view id and hands them to LayoutControlBinding. executeBindings just clears
 * the dirty flags, so a rebind changes no view. setVariable accepts any id without storing a
 * value, and onFieldChange always reports no change.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class LayoutControlBindingImpl
  extends LayoutControlBinding
{
  /**
   * Maps view ids to slots 1 to 9 of the 10-slot array; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131427937, 1);
    sViewsWithIds.put(2131427813, 2);
    sViewsWithIds.put(2131427938, 3);
    sViewsWithIds.put(2131427814, 4);
    sViewsWithIds.put(2131427948, 5);
    sViewsWithIds.put(2131427820, 6);
    sViewsWithIds.put(2131427949, 7);
    sViewsWithIds.put(2131427821, 8);
    sViewsWithIds.put(2131427944, 9);
  }
  
  public LayoutControlBindingImpl(View root)
  {
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private LayoutControlBindingImpl(View root, Object[] bindings)
  {
    // Odd slots 1, 3, 5 and 7 become the FrameLayouts, and even slots 2, 4, 6 and 8 become the
    // ImageViews.
    this(null, root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[7]);
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LayoutControlBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4)
  {
    super(bindingComponent, view, imageView1, imageView2, imageView3, imageView4, frameLayout1, frameLayout2, frameLayout3, frameLayout4);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is written; clearing the flags lets hasPendingBindings return false after the
      // pass.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Set to 1 so hasPendingBindings reports pending work until the next executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Returns true for every id, and the value is dropped.
    return true;
  }
}
