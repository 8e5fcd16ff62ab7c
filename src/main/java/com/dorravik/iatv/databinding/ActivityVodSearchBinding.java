package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;
import com.dorravik.iatv.ui.view.VerticalPageListView;

/**
 * Movie search screen: the search text with its on-screen key grid and clear, space and delete
 * keys, the grid of recent searches, and the paged result grid with its title and page count.
 */
public abstract class ActivityVodSearchBinding extends ViewDataBinding {

  public final EditText searchEdit;

  /**
   * The on-screen keyboard, one key per letter or digit.
   */
  public final VerticalGridView recyclerSearch;

  public final VerticalPageListView recyclerMovies;

  public final VerticalGridView recyclerRecords;

  public final TextView titleText;

  public final TextView clearButton;

  public final TextView deleteButton;

  public final TextView pageTotalText;

  public final TextView spaceButton;

  public VodSearchViewModel viewModel;

  /**
   * The 2 is local id 0, the view model, and local id 1, its key value.
   */
  public ActivityVodSearchBinding(DataBindingComponent _bindingComponent, View _root,
      EditText searchEdit, VerticalGridView recyclerSearch, VerticalPageListView recyclerMovies,
      VerticalGridView recyclerRecords, TextView titleText, TextView clearButton,
      TextView deleteButton, TextView pageTotalText, TextView spaceButton) {
    super(_bindingComponent, _root, 2);
    this.searchEdit = searchEdit;
    this.recyclerSearch = recyclerSearch;
    this.recyclerMovies = recyclerMovies;
    this.recyclerRecords = recyclerRecords;
    this.titleText = titleText;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.pageTotalText = pageTotalText;
    this.spaceButton = spaceButton;
  }
}
