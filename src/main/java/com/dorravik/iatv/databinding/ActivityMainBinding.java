/*
 * Declares the views of the main screen's layout binding and the view model variable a subclass
 * binds into them. The views are three nested bindings for included layouts plus a content frame,
 * all filled in by the concrete subclass from the mapped view hierarchy.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final LayoutBarBinding layoutBar;

  public final LyBottomMenuBinding lyBottomMenu;

  public final LayoutControlBinding layoutControl;

  public final FrameLayout contentFrame;

  /**
   * Assigned only through setVariable in the subclass and read on each executeBindings pass; while
   * it is null the subclass leaves every bound view at its default.
   */
  public MainViewModel viewModel;

  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBarBinding layoutBar, LyBottomMenuBinding lyBottomMenu,
      LayoutControlBinding layoutControl, FrameLayout contentFrame) {
    // The 4 reserves four observer slots, which the subclass's onFieldChange numbers 0 to 3 for
    // the view model and the included bindings.
    super(_bindingComponent, _root, 4);
    this.layoutBar = layoutBar;
    this.lyBottomMenu = lyBottomMenu;
    this.layoutControl = layoutControl;
    this.contentFrame = contentFrame;
  }
}
