/*
 * Holds four ImageViews, a TvTabLayout, a LinearLayout and a MainViewModel2 reference;
 * ActivityMain2BindingImpl fills the views from the mapped layout and binds the view model.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.MainViewModel2;
import com.dorravik.iatv.ui.view.TvTabLayout;

public abstract class ActivityMain2Binding extends ViewDataBinding {

  public final ImageView tabIconOne;

  public final ImageView tabIconTwo;

  public final ImageView tabIconThree;

  public final ImageView tabIconFour;

  public final TvTabLayout tabLayout;

  public final LinearLayout tabContainer;

  public MainViewModel2 viewModel;

  public ActivityMain2Binding(DataBindingComponent _bindingComponent, View _root,
      ImageView tabIconOne, ImageView tabIconTwo, ImageView tabIconThree, ImageView tabIconFour,
      TvTabLayout tabLayout, LinearLayout tabContainer) {
    // The 1 is the count of local observable slots; the subclass uses slot 0 for the view model.
    super(_bindingComponent, _root, 1);
    this.tabIconOne = tabIconOne;
    this.tabIconTwo = tabIconTwo;
    this.tabIconThree = tabIconThree;
    this.tabIconFour = tabIconFour;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
  }
}
