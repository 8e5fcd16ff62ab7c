/*
 * Holds a VodMovieSearchRecord and the VodSearchViewModel for one search record item; the Impl
 * shows the record's key and passes clicks, with the record, to the view model.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovieSearchRecord;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;

public abstract class ItemVodSearchRecordBinding
  extends ViewDataBinding
{
  public VodSearchViewModel mViewModel;
  public VodMovieSearchRecord mRecord;
  
  public ItemVodSearchRecordBinding(View view, int localFieldCount, Object bindingComponent)
  {
    super(bindingComponent, view, localFieldCount);
  }
}
