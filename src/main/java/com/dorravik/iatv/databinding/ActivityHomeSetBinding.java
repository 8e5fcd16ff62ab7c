package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.HomeSetViewModel;

/**
 * Settings screen: the authorisation end time, the eight setting rows and the two panels that
 * hold them. HomeSetActivity wires the rows' clicks and focus effects.
 */
public abstract class ActivityHomeSetBinding extends ViewDataBinding {

  public final TextView authEndTimeText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final LinearLayout seventhRow;

  public final LinearLayout eighthRow;

  public final LinearLayout contentPanel;

  public final LinearLayout sidePanel;

  /**
   * Replaced through setVariable with id 28.
   */
  public HomeSetViewModel viewModel;

  /**
   * The 2 is local id 0, the view model, and local id 1, its clean-progress value.
   */
  public ActivityHomeSetBinding(DataBindingComponent _bindingComponent, View _root,
      TextView authEndTimeText, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow,
      LinearLayout sixthRow, LinearLayout seventhRow, LinearLayout eighthRow,
      LinearLayout contentPanel, LinearLayout sidePanel) {
    super(_bindingComponent, _root, 2);
    this.authEndTimeText = authEndTimeText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.contentPanel = contentPanel;
    this.sidePanel = sidePanel;
  }
}
