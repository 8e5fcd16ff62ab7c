/*
 * Base binding for the login layout; it declares no views or variables beyond the root.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding
  extends ViewDataBinding
{
  public LoginBinding(View view, int localFieldCount, Object bindingComponent)
  {
    // Forwards in ViewDataBinding's order: component, view, field count.
    super(bindingComponent, view, localFieldCount);
  }
}
