package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.xuexiang.xui.widget.picker.XSeekBar;

/**
 * Info bar of the live screens: channel number and title, current and next programme with their
 * start and end times, the clock and the programme progress, all read from mViewModel. It is
 * included by activity_main, activity_live_match_play and view_live_control.
 */
public abstract class LayoutBarBinding extends ViewDataBinding {

  public final XSeekBar seekBar;

  /**
   * The first and fourth tab icons of the bar; MainActivity marks both selected.
   */
  public final ImageView tabIconFour;

  public final ImageView tabIconOne;

  public final TextView tvCurrentTime;

  public final TextView tvCurrentTitle;

  public final TextView tvEndTime;

  public final TextView tvNextTitle;

  public final TextView tvStartTime;

  public final TextView tvTitle;

  public MainViewModel mViewModel;

  /**
   * The 1 is the single local id 0, the observed view model.
   */
  public LayoutBarBinding(DataBindingComponent _bindingComponent, View _root, XSeekBar seekBar,
      ImageView tabIconFour, ImageView tabIconOne, TextView tvCurrentTime, TextView tvCurrentTitle,
      TextView tvEndTime, TextView tvNextTitle, TextView tvStartTime, TextView tvTitle) {
    super(_bindingComponent, _root, 1);
    this.seekBar = seekBar;
    this.tabIconFour = tabIconFour;
    this.tabIconOne = tabIconOne;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvEndTime = tvEndTime;
    this.tvNextTitle = tvNextTitle;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
