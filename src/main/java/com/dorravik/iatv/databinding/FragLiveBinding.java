/*
 * Abstract binding for the live-TV screen. It holds typed references to the screen's views and the
 * LiveViewModel variable. FragLiveBindingImpl finds the views, then passes them to this
 * constructor, which stores each one in a final field. Binding code reads the fields after
 * construction and never reassigns them.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.view.LiveControlOverlay;
import com.dorravik.iatv.ui.view.LiveVideoView;

public abstract class FragLiveBinding extends ViewDataBinding {
  /**
   * Stored from the constructor's controlOverlay argument.
   */
  public final LiveControlOverlay vodControls;

  public final RecyclerView channelList;

  public final LinearLayout channelPanel;

  public final RelativeLayout root;

  public final TextView channelNumber;

  public final TextView channelTitle;

  public final TextView programTime;

  /**
   * Stored from the constructor's videoView argument.
   */
  public final LiveVideoView liveVideo;

  public final LinearLayout headerBar;

  /**
   * Holds the player; HomeLiveFragment resizes it for full screen.
   */
  public final FrameLayout videoContainer;

  /**
   * Set only through FragLiveBindingImpl.setVariable and read at the start of each executeBindings
   * pass. It is null until a view model is assigned, and the bound texts are then cleared.
   */
  public LiveViewModel mViewModel;

  public FragLiveBinding(DataBindingComponent _bindingComponent, View _root,
      LiveControlOverlay controlOverlay, RecyclerView channelList, LinearLayout channelPanel,
      RelativeLayout root, TextView channelNumber, TextView channelTitle, TextView programTime,
      LiveVideoView videoView, LinearLayout headerBar, FrameLayout videoContainer) {
    // The local field count of 1 gives one observable slot. The Impl uses slot 0 to watch the view
    // model.
    super(_bindingComponent, _root, 1);
    this.vodControls = controlOverlay;
    this.channelList = channelList;
    this.channelPanel = channelPanel;
    this.root = root;
    this.channelNumber = channelNumber;
    this.channelTitle = channelTitle;
    this.programTime = programTime;
    this.liveVideo = videoView;
    this.headerBar = headerBar;
    this.videoContainer = videoContainer;
  }
}
