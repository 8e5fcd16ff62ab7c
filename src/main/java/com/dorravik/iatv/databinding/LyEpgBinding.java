/*
 * Declares the views and model variable for an EPG layout: two RecyclerViews and a
 * ChannelViewModel, with the binding logic left to a subclass.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.ChannelViewModel;

public abstract class LyEpgBinding extends ViewDataBinding {

    public final RecyclerView epgList;
    public final RecyclerView dateList;
    public ChannelViewModel viewModel;

    public LyEpgBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        // 1 is the number of observable objects the binding tracks, here the view model.
        super(dataBindingComponent, view, 1);
        // The first list argument becomes dateList and the second epgList; the subclass passes
        // slot 6 first, then slot 5.
        this.dateList = recyclerView;
        this.epgList = recyclerView2;
    }

    public abstract void setViewModel(ChannelViewModel channelViewModel);
}
