/*
 * Abstract binding for a Cantonese home movie tile. It holds the VodMovie and
 * HomeCantoneseViewModel variables and the layout, poster and title views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class ItemHomeCantoneseMovieBinding extends ViewDataBinding {
  public VodMovie mMovie;

  public HomeCantoneseViewModel mViewModel;

  public final XUIFrameLayout layout;

  public final ImageView posterView;

  public final TextView titleView;

  public ItemHomeCantoneseMovieBinding(DataBindingComponent bindingComponent, View root, XUIFrameLayout layout,
      ImageView posterView, TextView titleView) {
    // Declares one local field slot for observed data.
    super(bindingComponent, root, 1);
    this.layout = layout;
    this.posterView = posterView;
    this.titleView = titleView;
  }

  /**
   * Abstract setters for the two variables. The base class gives no body, so each subclass decides
   * how a change marks the binding dirty.
   */
  public abstract void setViewModel(HomeCantoneseViewModel viewModel);

  public abstract void setMovie(VodMovie movie);
}
