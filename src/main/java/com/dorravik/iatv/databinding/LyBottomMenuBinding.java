package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.dorravik.iatv.mvvm.vm.MainViewModel;

/**
 * Bottom menu with two horizontal grids and a title, driven by mViewModel.
 */
public abstract class LyBottomMenuBinding
  extends ViewDataBinding
{
  public MainViewModel mViewModel;
  public final HorizontalGridView primaryGrid;
  public final HorizontalGridView secondaryGrid;
  public final TextView titleView;
  
  public LyBottomMenuBinding(DataBindingComponent bindingComponent, View view, HorizontalGridView primaryGrid, HorizontalGridView secondaryGrid, TextView titleView)
  {
    // One observable local field, so the view model's property changes can mark this binding
    // dirty.
    super(view, 1, bindingComponent);
    this.primaryGrid = primaryGrid;
    this.secondaryGrid = secondaryGrid;
    this.titleView = titleView;
  }
  
  public abstract void setViewModel(MainViewModel viewModel);
}
