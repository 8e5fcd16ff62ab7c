/*
 * Declares the bottom menu's two horizontal grids, its title text and first entry text, and the
 * MainViewModel it binds; subclasses implement setViewModel to supply it.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.dorravik.iatv.mvvm.vm.MainViewModel;

public abstract class LyBottomMenuBinding
  extends ViewDataBinding
{
  /**
   * Assigned through setViewModel implementations; the grids and texts are fixed at construction.
   */
  public MainViewModel viewModel;
  public final HorizontalGridView primaryGrid;
  public final HorizontalGridView secondaryGrid;
  public final TextView titleView;

  /**
   * The first menu entry; the screens move focus to it when the menu opens.
   */
  public final TextView firstItemText;
  
  public LyBottomMenuBinding(DataBindingComponent bindingComponent, View view, HorizontalGridView primaryGrid, HorizontalGridView secondaryGrid, TextView titleView, TextView firstItemText)
  {
    // Reserves one observable slot, unlike the row bindings above, which pass 0.
    super(bindingComponent, view, 1);
    this.primaryGrid = primaryGrid;
    this.secondaryGrid = secondaryGrid;
    this.titleView = titleView;
    this.firstItemText = firstItemText;
  }
  
  public abstract void setViewModel(MainViewModel viewModel);
}
