/*
 * Holds the views of the Cantonese home screen for a HomeCantoneseViewModel: a TvBanner, an
 * XUIFrameLayout, and nested bindings for two menu items, three movie items and four category
 * items. Each item is kept as its own binding object, so its views and variables are reached
 * through that object rather than through this class. The subclass that inflates the layout
 * supplies every reference through the constructor.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class FragHomeCantoneseBinding extends ViewDataBinding {
  /**
   * Not final, so it can be replaced after construction.
   */
  public HomeCantoneseViewModel viewModel;

  public final TvBanner banner;

  public final ItemHomeMenuBinding menuLeft;

  public final ItemHomeMenuBinding menuRight;

  public final ItemHomeCantoneseMovieBinding movieOne;

  public final ItemHomeCantoneseMovieBinding movieTwo;

  public final ItemHomeCantoneseMovieBinding movieThree;

  public final ItemHomeCantoneseCategoryBinding categoryOne;

  public final ItemHomeCantoneseCategoryBinding categoryTwo;

  public final XUIFrameLayout frameLayout;

  public final ItemHomeCantoneseCategoryBinding categoryThree;

  public final ItemHomeCantoneseCategoryBinding categoryFour;

  public FragHomeCantoneseBinding(DataBindingComponent _bindingComponent, View _root,
      TvBanner banner, ItemHomeMenuBinding menuLeft, ItemHomeMenuBinding menuRight,
      ItemHomeCantoneseMovieBinding movieOne, ItemHomeCantoneseMovieBinding movieTwo,
      ItemHomeCantoneseMovieBinding movieThree, ItemHomeCantoneseCategoryBinding categoryOne,
      ItemHomeCantoneseCategoryBinding categoryTwo, XUIFrameLayout xuiFrame,
      ItemHomeCantoneseCategoryBinding categoryThree, ItemHomeCantoneseCategoryBinding categoryFour) {
    // Reserves ten observed slots for the subclass.
    super(_bindingComponent, _root, 10);
    this.banner = banner;
    this.menuLeft = menuLeft;
    this.menuRight = menuRight;
    this.movieOne = movieOne;
    this.movieTwo = movieTwo;
    this.movieThree = movieThree;
    this.categoryOne = categoryOne;
    this.categoryTwo = categoryTwo;
    // The xuiFrame parameter is stored as frameLayout.
    this.frameLayout = xuiFrame;
    this.categoryThree = categoryThree;
    this.categoryFour = categoryFour;
  }
}
