/*
 * Abstract binding for a screen that has category and channel vertical grids, a horizontal date
 * grid, title and date texts, and a focusable action button. It declares no binding variable. The
 * constructor stores the views that FragLiveMatchBindingImpl finds, and none of them are
 * reassigned afterwards.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

public abstract class FragLiveMatchBinding extends ViewDataBinding {
  public final VerticalGridView categoryList;

  public final VerticalGridView channelList;

  /**
   * A leanback horizontal grid, unlike the two vertical lists.
   */
  public final HorizontalGridView dateList;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView dateText;

  /**
   * The action button with its frame and label, restyled by FragmentFocusListener on focus.
   */
  public final LinearLayout actionButton;

  public final FrameLayout focusFrame;

  public final TextView focusLabel;

  public FragLiveMatchBinding(DataBindingComponent _bindingComponent, View _root,
      VerticalGridView categoryList, VerticalGridView channelList, HorizontalGridView dateList,
      LinearLayout contentLayout, TextView titleText, TextView dateText, LinearLayout actionButton,
      FrameLayout focusFrame, TextView focusLabel) {
    // A local field count of 0 means nothing observable is registered, which matches the absence
    // of a variable.
    super(_bindingComponent, _root, 0);
    this.categoryList = categoryList;
    this.channelList = channelList;
    this.dateList = dateList;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.actionButton = actionButton;
    this.focusFrame = focusFrame;
    this.focusLabel = focusLabel;
  }
}
