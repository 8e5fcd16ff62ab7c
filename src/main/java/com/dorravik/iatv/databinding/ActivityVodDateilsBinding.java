package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.VodDateilsViewModel;

/**
 * Movie details screen: the backdrop, the title and the labelled facts of the movie, the play
 * button and the episode selector, all read from mViewModel.
 */
public abstract class ActivityVodDateilsBinding extends ViewDataBinding {

  public final ImageView backgroundImage;

  public final LinearLayout playLayout;

  /**
   * Episode selector; hidden for a single movie.
   */
  public final LinearLayout selectLayout;

  public final TextView directorText;

  public final TextView starText;

  public final TextView genresText;

  public final TextView langText;

  public final TextView yearText;

  public final TextView titleText;

  public VodDateilsViewModel mViewModel;

  /**
   * The 1 is the single local id 0, the observed view model.
   */
  public ActivityVodDateilsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backgroundImage, LinearLayout playLayout, LinearLayout selectLayout,
      TextView directorText, TextView starText, TextView genresText, TextView langText,
      TextView yearText, TextView titleText) {
    super(_bindingComponent, _root, 1);
    this.backgroundImage = backgroundImage;
    this.playLayout = playLayout;
    this.selectLayout = selectLayout;
    this.directorText = directorText;
    this.starText = starText;
    this.genresText = genresText;
    this.langText = langText;
    this.yearText = yearText;
    this.titleText = titleText;
  }
}
