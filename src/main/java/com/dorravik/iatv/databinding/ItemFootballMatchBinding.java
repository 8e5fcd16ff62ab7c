package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.FootballMatchInfo;

/**
 * One match row. subView is the only view exposed by name; the rest are bound in the Impl.
 */
public abstract class ItemFootballMatchBinding extends l_2 {
  public FootballMatchInfo mMatch;

  public final ImageView subView;

  public ItemFootballMatchBinding(d_2 bindingComponent, View root, ImageView subView) {
    super(root, 0, bindingComponent);
    this.subView = subView;
  }
}
