/*
 * Holds the VOD category screen's views and the view model variable a concrete subclass binds: a
 * search input, a content grid, a page list, and title and page texts.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.VodCategoryViewModel;
import com.dorravik.iatv.ui.view.VerticalPageListView;

public abstract class ActivityVodCategoryBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final VerticalGridView gridView;

  public final VerticalPageListView pageList;

  public final TextView titleText;

  public final TextView pageText;

  /**
   * Named mViewModel, unlike the viewModel field of the sibling bindings, so code that reads it
   * from this binding has to use this name.
   */
  public VodCategoryViewModel mViewModel;

  public ActivityVodCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      EditText searchInput, VerticalGridView gridView,
      VerticalPageListView pageList, TextView titleText, TextView pageText) {
    // One observer slot is reserved for the bound variables.
    super(_bindingComponent, _root, 1);
    this.searchInput = searchInput;
    this.gridView = gridView;
    this.pageList = pageList;
    this.titleText = titleText;
    this.pageText = pageText;
  }
}
