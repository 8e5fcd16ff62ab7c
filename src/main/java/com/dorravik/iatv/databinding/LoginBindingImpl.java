/*
 * Binds only the login layout's root: the one-slot bindings array holds the root and there are no
 * variables or observables. executeBindings just clears the flags, and setVariable accepts every
 * id without storing it.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

public class LoginBindingImpl
  extends LoginBinding
{
  public long mDirtyFlags;
  
  public LoginBindingImpl(View root)
  {
    this(root, mapBindings(null, root, 1, null, null));
  }

  private LoginBindingImpl(View root, Object[] bindings)
  {
    // Passes 0 observed fields and no binding component.
    this(root, 0, null);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LoginBindingImpl(View view, int localFieldCount, Object bindingComponent)
  {
    super(view, localFieldCount, bindingComponent);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
      // Marks work as pending, so hasPendingBindings is true until the next pass clears it.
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
    return true;
  }
}
