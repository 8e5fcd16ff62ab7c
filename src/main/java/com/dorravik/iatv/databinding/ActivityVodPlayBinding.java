/*
 * Holds references to the player screen's views (surface, loading view, seek bar, time and title
 * texts, control icons, top and bottom bars and three horizontal lists) along with a
 * VodPlayViewModel. The constructor stores all 17 views exactly as passed, in parameter order, and
 * the 1 given to ViewDataBinding reserves one observed local field for change tracking. Unlike the
 * other bindings in this package, the model field is named viewModel rather than mViewModel.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVodPlayBinding extends ViewDataBinding {
    public final android.view.View controlsView;
    public final android.widget.ImageView playIcon;
    public final android.widget.ImageView prevIcon;
    public final android.widget.ImageView nextIcon;
    public final android.widget.TextView titleText;
    public final android.view.View touchView;
    /**
     * episodeList, sourceList and speedList share one type, so only their position in the
     * constructor tells them apart; swapping two arguments still compiles.
     */
    public final androidx.leanback.widget.HorizontalGridView episodeList;
    public final androidx.leanback.widget.HorizontalGridView sourceList;
    public final androidx.leanback.widget.HorizontalGridView speedList;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.RelativeLayout topBar;
    public final android.widget.LinearLayout bottomBar;
    public final com.dorravik.iatv.ui.view.PlayerLoadingView loadingView;
    public final android.widget.SeekBar progressBar;
    public final android.widget.TextView timeText;
    public final android.view.SurfaceView surfaceView;
    /**
     * Text line of the player; cleared when a subtitle track is chosen.
     */
    public final android.widget.TextView pageText;
    /**
     * Public and not final, so holders can assign it directly; nothing in this class observes or
     * reads it.
     */
    public com.dorravik.iatv.mvvm.vm.VodPlayViewModel viewModel;

    public ActivityVodPlayBinding(DataBindingComponent _bindingComponent, View _root
        , android.view.View controlsView
        , android.widget.ImageView playIcon
        , android.widget.ImageView prevIcon
        , android.widget.ImageView nextIcon
        , android.widget.TextView titleText
        , android.view.View touchView
        , androidx.leanback.widget.HorizontalGridView episodeList
        , androidx.leanback.widget.HorizontalGridView sourceList
        , androidx.leanback.widget.HorizontalGridView speedList
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.RelativeLayout topBar
        , android.widget.LinearLayout bottomBar
        , com.dorravik.iatv.ui.view.PlayerLoadingView loadingView
        , android.widget.SeekBar progressBar
        , android.widget.TextView timeText
        , android.view.SurfaceView surfaceView
        , android.widget.TextView pageText
    ) {
        // The third argument is the number of observed local fields; registration ids used with
        // updateRegistration have to stay below it.
        super(_bindingComponent, _root, 1);
        this.controlsView = controlsView;
        this.playIcon = playIcon;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.titleText = titleText;
        this.touchView = touchView;
        this.episodeList = episodeList;
        this.sourceList = sourceList;
        this.speedList = speedList;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.surfaceView = surfaceView;
        this.pageText = pageText;
    }
}
