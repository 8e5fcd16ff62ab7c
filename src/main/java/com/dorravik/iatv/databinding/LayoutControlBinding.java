package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The four control tabs of the live screen (collect, list, play, settings), each a FrameLayout
 * holding its icon. Nothing is bound; MainActivity sets the listeners and swaps the icons.
 */
public abstract class LayoutControlBinding extends ViewDataBinding {

  public final ImageView collectIcon;

  public final ImageView listIcon;

  public final ImageView playIcon;

  public final ImageView settingsIcon;

  public final FrameLayout collectTab;

  public final FrameLayout listTab;

  public final FrameLayout playTab;

  public final FrameLayout settingsTab;

  public LayoutControlBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView collectIcon, ImageView listIcon, ImageView playIcon, ImageView settingsIcon,
      FrameLayout collectTab, FrameLayout listTab, FrameLayout playTab, FrameLayout settingsTab) {
    super(_bindingComponent, _root, 0);
    this.collectIcon = collectIcon;
    this.listIcon = listIcon;
    this.playIcon = playIcon;
    this.settingsIcon = settingsIcon;
    this.collectTab = collectTab;
    this.listTab = listTab;
    this.playTab = playTab;
    this.settingsTab = settingsTab;
  }
}
