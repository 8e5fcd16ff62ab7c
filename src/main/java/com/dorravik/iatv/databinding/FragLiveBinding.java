package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.view.LiveControlOverlay;
import com.dorravik.iatv.ui.view.LiveVideoView;

/**
 * Holds the views of the live screen and its LiveViewModel. The view fields are set once by the
 * subclass constructor. mViewModel changes only through variable id 28 in FragLiveBindingImpl.n(),
 * which also marks the binding dirty.
 */
public abstract class FragLiveBinding extends l_2 {
  public final LiveControlOverlay controlOverlay;

  public final RecyclerView channelList;

  public final LinearLayout channelPanel;

  public final RelativeLayout root;

  public final TextView channelNumber;

  public final TextView channelTitle;

  public final TextView programTime;

  public final LiveVideoView videoView;

  public LiveViewModel mViewModel;

  public FragLiveBinding(d_2 _bindingComponent, View _root,
      LiveControlOverlay controlOverlay, RecyclerView channelList, LinearLayout channelPanel,
      RelativeLayout root, TextView channelNumber, TextView channelTitle, TextView programTime,
      LiveVideoView videoView) {
    super(_root, 1, _bindingComponent);
    this.controlOverlay = controlOverlay;
    this.channelList = channelList;
    this.channelPanel = channelPanel;
    this.root = root;
    this.channelNumber = channelNumber;
    this.channelTitle = channelTitle;
    this.programTime = programTime;
    this.videoView = videoView;
  }
}
