/*
 * Abstract binding for a football match row. It holds the FootballMatchInfo in mMatch and the
 * subView image that marks a subscribed match.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.FootballMatchInfo;

public abstract class ItemFootballMatchBinding extends ViewDataBinding {
  public FootballMatchInfo mMatch;

  public final ImageView subView;

  public ItemFootballMatchBinding(DataBindingComponent bindingComponent, View root, ImageView subView) {
    // Passes 0 local fields because no observable object is watched.
    super(bindingComponent, root, 0);
    this.subView = subView;
  }
}
