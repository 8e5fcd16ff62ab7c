/*
 * Holds the view references and the ChannelViewModel variable for the channel screen.
 * FragChannelBindingImpl locates the views and passes them into this constructor. The two included
 * layouts are kept as their own binding objects (epgLayout, pwdKeyDialog) rather than as plain
 * views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.ui.view.LQREditText;

public abstract class FragChannelBinding extends ViewDataBinding {
  /**
   * Not final: setVariable in the implementation replaces it and marks it dirty, so the next bind
   * reads the new model.
   */
  public ChannelViewModel viewModel;

  public final TextView headerText;

  public final LQREditText pwdEditText;

  public final ImageView channelImg;

  public final RecyclerView categoryList;

  public final RecyclerView channelList;

  public final RelativeLayout alternateModuleLayout;

  public final LyEpgBinding epgLayout;

  public final DialogChannelPwdKeyBinding pwdKeyDialog;

  public final LinearLayout pwdLayout;

  public final TextView textView;

  public final TextView categoryText;

  public final View divider;

  public FragChannelBinding(DataBindingComponent _bindingComponent, View _root, TextView labelText,
      LQREditText pwdEdit, ImageView channelImg, RecyclerView categoryList, RecyclerView channelList,
      RelativeLayout alternateModuleLayout, LyEpgBinding epgLayout, DialogChannelPwdKeyBinding pwdKeyDialog,
      LinearLayout pwdLayout, TextView textView, TextView categoryText, View lineView) {
    // Reserves four observed slots, matching the cases in the implementation's onFieldChange: the
    // view model, the two included bindings and the openModule LiveData.
    super(_bindingComponent, _root, 4);
    // Three parameter names differ from their fields: labelText is stored as headerText, pwdEdit
    // as pwdEditText and lineView as divider.
    this.headerText = labelText;
    this.pwdEditText = pwdEdit;
    this.channelImg = channelImg;
    this.categoryList = categoryList;
    this.channelList = channelList;
    this.alternateModuleLayout = alternateModuleLayout;
    this.epgLayout = epgLayout;
    this.pwdKeyDialog = pwdKeyDialog;
    this.pwdLayout = pwdLayout;
    this.textView = textView;
    this.categoryText = categoryText;
    this.divider = lineView;
  }
}
