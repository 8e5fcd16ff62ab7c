/*
 * Holds the restrict screen's live and VOD layouts and the view model variable; a concrete
 * subclass maps them and routes clicks on them to the view model.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.RestrictViewModel;

public abstract class ActivityRestrictBinding extends ViewDataBinding {
  public final LinearLayout liveLayout;

  public final LinearLayout vodLayout;

  /**
   * Read at click time by the subclass, so it can be replaced at any point.
   */
  public RestrictViewModel viewModel;

  public ActivityRestrictBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout liveLayout, LinearLayout vodLayout) {
    // One observer slot, used for the view model.
    super(_bindingComponent, _root, 1);
    this.liveLayout = liveLayout;
    this.vodLayout = vodLayout;
  }
}
