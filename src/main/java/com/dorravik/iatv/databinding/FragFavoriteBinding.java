/*
 * Holds the grid, a text view and the FavoriteViewModel variable for the favorites screen.
 * FragFavoriteBindingImpl fills these and drives the grid from the model's load state.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.FavoriteViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

public abstract class FragFavoriteBinding extends ViewDataBinding {
  public FavoriteViewModel viewModel;

  public final StateVerticalGridView gridView;

  public final TextView textView;

  public FragFavoriteBinding(DataBindingComponent _bindingComponent, View _root,
      StateVerticalGridView gridView, TextView textView) {
    // Two observed slots: the view model and its viewState LiveData.
    super(_bindingComponent, _root, 2);
    this.gridView = gridView;
    this.textView = textView;
  }
}
