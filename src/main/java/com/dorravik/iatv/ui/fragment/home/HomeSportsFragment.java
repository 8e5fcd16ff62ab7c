/*
 * Shows the sports home tab: three navigation tiles, plus category and channel lists fed by
 * LiveData on the view model. It also binds to DataService and exposes a Messenger whose
 * main-looper handler holds this fragment through a weak reference. bindView sets up the handler
 * reference, the service binding and the observers. destroy undoes the reference and binding and
 * releases GSY videos.
 */
package com.dorravik.iatv.ui.fragment.home;


import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Messenger;

import app.home.listeners.HomeServiceConnection;

import app.handlers.InfoItemAdapter;
import app.handlers.MatchNavClickListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragHomeSportsBinding;
import com.dorravik.iatv.mvvm.vm.HomeSportsViewModel;
import com.dorravik.iatv.service.DataService;

import app.home.listeners.HomeTabHandler;
import app.home.listeners.SportsCategoryObserver;
import app.home.listeners.SportsChannelsObserver;

import app.live2.FocusScaleHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class HomeSportsFragment extends BaseFragment<HomeSportsViewModel, FragHomeSportsBinding> {
    /**
     * Runs on the main looper; messages sent to messenger are handled here.
     */
    public final HomeTabHandler handler = new HomeTabHandler(Looper.getMainLooper(), 3);

    /**
     * Wraps handler so messages sent through it reach this fragment's handler.
     */
    public final Messenger messenger = new Messenger(handler);

    public Messenger serviceMessenger;

    /**
     * Not assigned in this class; updateData treats null as not loaded yet.
     */
    public InfoItemAdapter categoryList;

    public InfoItemAdapter channelList;

    public HomeServiceConnection serviceConnection;

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frag_home_sports;
    }

    @Override
    public final void updateData() {
        // Each list is requested only while its field is still null; channels are loaded with a
        // null argument.
        if (categoryList == null) {
            presenter.loadCategorys();
        }
        if (channelList == null) {
            presenter.loadChannels(null);
        }
    }

    @Override
    public final void bindView() {
        binding.senn.setOnClickListener(new MatchNavClickListener(4));
        binding.sprt.setOnClickListener(new MatchNavClickListener(5));
        binding.series.setOnClickListener(new MatchNavClickListener(6));

        FocusScaleHelper.enable(binding.senn);
        FocusScaleHelper.enable(binding.sprt);
        FocusScaleHelper.enable(binding.series);

        // Moving focus up from the series tile goes to the recyclerLeft view.
        binding.series.setNextFocusUpId(R.id.recyclerLeft);

        // A weak reference lets the handler reach the fragment without keeping it alive through
        // queued messages.
        handler.weakReference = new WeakReference<>(this);

        serviceConnection = new HomeServiceConnection(4, this);

        // BIND_AUTO_CREATE starts the service if needed. destroy unbinds with this same connection
        // instance, so the field must not be replaced in between.
        getContext().bindService(new Intent(getContext(), DataService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        // observeForever keeps these observers active whatever the fragment's lifecycle state.
        presenter.categorys.observeForever(new SportsCategoryObserver(HomeSportsFragment.this));

        presenter.channels.observeForever(new SportsChannelsObserver(HomeSportsFragment.this));
    }

    @Override
    public final void destroy() {
        super.destroy();

        // Clearing the reference and removing all callbacks and messages (the null token matches
        // everything) stops queued work from reaching this fragment.
        if (handler != null) {
            Reference fragmentRef = handler.weakReference;
            if (fragmentRef != null) {
                fragmentRef.clear();
                handler.weakReference = null;
            }
            handler.removeCallbacksAndMessages(null);
        }
        getContext().unbindService(serviceConnection);

        // The instance() result is ignored; releaseAllVideos then releases the players
        // GSYVideoManager manages.
        GSYVideoManager.instance();
        GSYVideoManager.releaseAllVideos();
    }
}
