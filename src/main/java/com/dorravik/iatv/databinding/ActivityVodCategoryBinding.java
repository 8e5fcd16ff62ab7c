package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.VodCategoryViewModel;
import com.dorravik.iatv.ui.view.VerticalPageListView;

/**
 * Views for a vod category screen: a search input, a grid, a page list, and title and count texts,
 * plus the viewModel variable.
 */
public abstract class ActivityVodCategoryBinding extends l_2 {
  public final EditText searchInput;

  public final VerticalGridView gridView;

  public final VerticalPageListView pageList;

  public final TextView titleText;

  public final TextView countText;

  public VodCategoryViewModel viewModel;

  public ActivityVodCategoryBinding(d_2 _bindingComponent, View _root,
      EditText searchInput, VerticalGridView gridView,
      VerticalPageListView pageList, TextView titleText, TextView countText) {
    super(_root, 1, _bindingComponent);
    this.searchInput = searchInput;
    this.gridView = gridView;
    this.pageList = pageList;
    this.titleText = titleText;
    this.countText = countText;
  }
}
