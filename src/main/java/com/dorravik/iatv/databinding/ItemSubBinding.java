/*
 * Declares the time and title text views of a row that shows one BaseSub; ItemSubBindingImpl sets
 * mSub and writes its time range and title into them.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.BaseSub;

public abstract class ItemSubBinding
  extends ViewDataBinding
{
  public BaseSub mSub;
  public final TextView subTime;
  public final TextView subTitle;
  
  public ItemSubBinding(DataBindingComponent bindingComponent, View view, TextView subTime, TextView subTitle)
  {
    // No observable fields are watched, so the row updates only when mSub is set again or
    // invalidateAll runs.
    super(bindingComponent, view, 0);
    this.subTime = subTime;
    this.subTitle = subTitle;
  }
}
