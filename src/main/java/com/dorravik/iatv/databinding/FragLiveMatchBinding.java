package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

/**
 * Holds the views of the live-match layout. There is no binding variable: the subclass fills these
 * fields once in its constructor and binds nothing afterwards.
 */
public abstract class FragLiveMatchBinding extends l_2 {
  public final VerticalGridView categoryList;

  public final VerticalGridView channelList;

  public final HorizontalGridView dateList;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView dateText;

  public FragLiveMatchBinding(d_2 _bindingComponent, View _root,
      VerticalGridView categoryList, VerticalGridView channelList, HorizontalGridView dateList,
      LinearLayout contentLayout, TextView titleText, TextView dateText) {
    super(_root, 0, _bindingComponent);
    this.categoryList = categoryList;
    this.channelList = channelList;
    this.dateList = dateList;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.dateText = dateText;
  }
}
