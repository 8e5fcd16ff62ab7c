/*
 * Holds the match-by-date screen's views, which are a channel grid, a state grid, and title and
 * count texts, plus the view model variable. A concrete subclass fills these fields from the
 * mapped layout and binds the view model's load state onto the state grid.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.MatchByDateViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

public abstract class ActivityMatchByDateBinding extends ViewDataBinding {
  public final VerticalGridView channelGrid;

  public final StateVerticalGridView stateGrid;

  public final TextView titleText;

  public final TextView countText;

  /**
   * Set through setVariable in the subclass; when it is null, executeBindings passes a null state
   * to the state grid.
   */
  public MatchByDateViewModel viewModel;

  public ActivityMatchByDateBinding(DataBindingComponent _bindingComponent, View _root,
      VerticalGridView channelGrid, StateVerticalGridView stateGrid,
      TextView titleText, TextView countText) {
    // Two observer slots: slot 0 for the view model and slot 1 for its viewState LiveData.
    super(_bindingComponent, _root, 2);
    this.channelGrid = channelGrid;
    this.stateGrid = stateGrid;
    this.titleText = titleText;
    this.countText = countText;
  }
}
