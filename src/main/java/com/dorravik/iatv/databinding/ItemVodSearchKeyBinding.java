/*
 * Holds the keyword text and the VodSearchViewModel for one search keyword item; the Impl writes
 * the keyword and sends clicks to the view model.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;

public abstract class ItemVodSearchKeyBinding
  extends ViewDataBinding
{
  public String mKeyword;
  public VodSearchViewModel mViewModel;
  
  public ItemVodSearchKeyBinding(View view, int localFieldCount, Object bindingComponent)
  {
    // The Impl passes a field count of 1, for the watched view model.
    super(bindingComponent, view, localFieldCount);
  }
}
