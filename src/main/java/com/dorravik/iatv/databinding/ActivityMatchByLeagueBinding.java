/*
 * Holds the match-by-league screen's views, which are a league grid, a state grid, and title and
 * count texts, plus the view model variable. A concrete subclass maps these fields and binds the
 * view model's load state onto the state grid.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.MatchByLeagueViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

public abstract class ActivityMatchByLeagueBinding extends ViewDataBinding {
  public final VerticalGridView leagueGrid;

  public final StateVerticalGridView stateGrid;

  public final TextView titleText;

  public final TextView countText;

  /**
   * Written by setVariable in the subclass; when it is null, the state grid receives a null state
   * on the next pass.
   */
  public MatchByLeagueViewModel viewModel;

  public ActivityMatchByLeagueBinding(DataBindingComponent _bindingComponent, View _root,
      VerticalGridView leagueGrid, StateVerticalGridView stateGrid,
      TextView titleText, TextView countText) {
    // Two observer slots are reserved: slot 0 for the view model itself and slot 1 for its
    // viewState LiveData.
    super(_bindingComponent, _root, 2);
    this.leagueGrid = leagueGrid;
    this.stateGrid = stateGrid;
    this.titleText = titleText;
    this.countText = countText;
  }
}
