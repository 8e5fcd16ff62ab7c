/*
 * Holds the two RecyclerViews, the LiveVideoView and the bindings of the two included layouts,
 * plus a LiveMatchPlayViewModel; ActivityLiveMatchPlayBindingImpl fills them and drives the
 * updates.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.LiveMatchPlayViewModel;
import com.dorravik.iatv.ui.view.LiveVideoView;

public abstract class ActivityLiveMatchPlayBinding extends ViewDataBinding {

  public final RecyclerView channelList;

  public final RecyclerView categoryList;

  public final LiveVideoView videoView;

  public final LayoutBarBinding layoutBar;

  public final LyBottomMenuBinding bottomMenu;

  public LiveMatchPlayViewModel viewModel;

  public ActivityLiveMatchPlayBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView channelList, RecyclerView categoryList,
      LiveVideoView videoView, LayoutBarBinding layoutBar, LyBottomMenuBinding bottomMenu) {
    // 4 is the count of local observable slots; onFieldChange in the subclass handles slots 0 to
    // 3.
    super(_bindingComponent, _root, 4);
    this.channelList = channelList;
    this.categoryList = categoryList;
    this.videoView = videoView;
    this.layoutBar = layoutBar;
    this.bottomMenu = bottomMenu;
  }
}
