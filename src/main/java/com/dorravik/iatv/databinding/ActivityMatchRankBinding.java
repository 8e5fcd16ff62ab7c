/*
 * Holds the match-rank screen's rank grid, its state grid and the view model variable. A concrete
 * subclass maps these views and drives the state grid from the view model's load state.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.MatchRankViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

public abstract class ActivityMatchRankBinding extends ViewDataBinding {
  public final VerticalGridView rankGrid;

  public final StateVerticalGridView stateGrid;

  /**
   * Set by setVariable in the subclass and read on each binding pass.
   */
  public MatchRankViewModel viewModel;

  public ActivityMatchRankBinding(DataBindingComponent _bindingComponent, View _root,
      VerticalGridView rankGrid, StateVerticalGridView stateGrid) {
    // Two observer slots: slot 0 for the view model and slot 1 for its viewState LiveData.
    super(_bindingComponent, _root, 2);
    this.rankGrid = rankGrid;
    this.stateGrid = stateGrid;
  }
}
