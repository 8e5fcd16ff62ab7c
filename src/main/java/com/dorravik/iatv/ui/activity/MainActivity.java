/*
 * Hosts the live-TV player screen. A LiveVideoView in contentFrame plays a LiveChannel, while the
 * presenter (MainViewModel) holds the current channel and the open state of the control panel, top
 * bar and bottom menu. A channel can come from the launching intent, from a background TaskSource,
 * or from a sticky EventBus event. The intent and event paths end in playChannel, which marks the
 * channel in ChannelFragment's list, stores it in the presenter and starts the video.
 * Remote-control keys drive the overlays: back closes them one at a time, D-pad and Enter open
 * them, and digit keys build a channel index on a two-second timer.
 */
package com.dorravik.iatv.ui.activity;


import androidx.core.view.ViewCompat;


import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.MainTabClickListener;
import app.handlers.MainConsumer;
import app.handlers.MatchNavClickListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.ActivityMainBindingImpl;
import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveFavoriteFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMenuFragment;
import com.dorravik.iatv.ui.view.LiveVideoView;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.Event;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;

import app.live2.DomainUtils;

import sources.TaskSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBindingImpl> {
    public static final int DEFAULT_INDEX = 0;
    public ChannelFragment channelFragment = new ChannelFragment();
    /**
     * Created in bindView only when contentFrame has no child yet, and set to null in destroy.
     */
    public LiveVideoView videoView;
    public LiveMenuFragment liveMenuFragment;
    public LiveMatchFragment matchFragment;
    public LiveFavoriteFragment favoriteFragment;
    /**
     * Read in destroy to decide whether GSYVideoManager playback is stopped; bindView resets it to
     * false whenever it creates a new video view.
     */
    public boolean videoReady = false;
    /**
     * The fragment shown in R.id.container; switchFragment compares against it to skip repeat
     * switches and to know which fragment to hide.
     */
    public BaseFragment currentFragment = null;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void bindView() {
        // Only the first bind adds a video view; later binds keep the existing child and its
        // playback.
        if (binding.contentFrame.getChildCount() == 0) {
            GSYVideoManager.instance();
            binding.contentFrame.addView(videoView = new LiveVideoView(this));
            videoReady = false;
        }
        // Names the video frame for a shared-element transition, which
        // supportFinishAfterTransition in onBackPressed can use on exit.
        ViewCompat.setTransitionName(binding.contentFrame,"video_transition");
        binding.lyBottomMenu.firstItemText.setOnClickListener(new MatchNavClickListener(0));
        binding.layoutBar.tabIconOne.setSelected(true);
        binding.layoutBar.tabIconFour.setSelected(true);
        // With no channel in the video view, start from the intent's "data" extra; otherwise the
        // view already holds a channel, so only the presenter and the channel list are synced to
        // it.
        if (videoView.getLiveChannel() == null) {
            LiveChannel channel = getIntent().getParcelableExtra("data");
            if (channel == null) {
                // No channel was passed in: TaskSource(12) runs on the io scheduler and its result
                // reaches MainConsumer mode 3 on the main thread; the presenter keeps the
                // disposable so onPause can cancel it.
                presenter.addDisposable(Observable.create(new TaskSource(12)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MainConsumer(this, 3)));
            } else {
                playChannel(channel);
            }
        } else {
            presenter.setChannel(videoView.getLiveChannel());
            if (channelFragment == null) {
                channelFragment = new ChannelFragment();
            }
            // Mark the playing channel in the channel list
            channelFragment.currentChannel = videoView.getLiveChannel();
            RecyclerView.Adapter adapter = channelFragment.channelAdapter;
            if (adapter != null) {
                // The redraw is skipped while the fragment has no adapter yet.
                adapter.notifyDataSetChanged();
            }
        }
        // All four control tabs share one listener class, told apart by index 0 to 3.
        binding.layoutControl.playTab.setOnClickListener(new MainTabClickListener(this, 0));
        binding.layoutControl.collectTab.setOnClickListener(new MainTabClickListener(this, 1));
        binding.layoutControl.settingsTab.setOnClickListener(new MainTabClickListener(this, 2));
        binding.layoutControl.listTab.setOnClickListener(new MainTabClickListener(this, 3));
        binding.layoutBar.seekBar.setEnabled(false);
    }

    /**
     * Static entry for the list tab: highlights the tab, opens the control panel and shows
     * ChannelFragment, creating it again if the field was cleared.
     */
    public static void showChannelPanel(MainActivity activity, View tab) {
        activity.updateTabIcons(tab);
        activity.presenter.setOpenControl(true);
        if (activity.channelFragment == null) {
            activity.channelFragment = new ChannelFragment();
        }
        activity.switchFragment(activity.channelFragment);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }


    @Override
    public final void onPause() {
        // Playback is paused only while the activity stays alive; when finishing, destroy decides
        // whether it is stopped.
        if (!this.isFinishing()) {
            GSYVideoManager.onPause();
        }
        presenter.setOpenBar(false);
        presenter.setOpenBottomMenu(false);
        presenter.setOpenControl(false);
        // Disposes every subscription the presenter holds, including the startup TaskSource, the
        // key-driven consumers and the channel-number timer, so none of them fires while paused.
        presenter.removeAllDisposable();
        super.onPause();
    }

    @Override
    public final void updateData() {
        presenter.openTimer();
        binding.layoutControl.collectTab.requestFocus();
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered; only code 2
     * plays a channel, and the control panel is then closed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void play(Event<LiveChannel> event) {
        if (event.getCode() == 2) {
            playChannel(event.getData());
            presenter.setOpenControl(false);
        }
    }

    public final void playChannel(LiveChannel channel) {
        // A null channel is ignored.
        if (channel != null) {
            ChannelFragment fragment = channelFragment;
            fragment.currentChannel = channel;
            RecyclerView.Adapter adapter = fragment.channelAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            channel.getNumber();  
            presenter.setChannel(channel);
            // Playback is skipped while no play domain is known, though the channel is still
            // marked in the list and stored.
            if (DomainUtils.getInstance().getPlayDomain() != null) {
                videoView.play(channel);
            }
        }
    }

    /**
     * Code 8596 replaces the stored channel only when none is stored or both carry the same
     * channel_id. For example, stored id a with event id a takes the event's copy, while event id
     * b is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void collect(Event<LiveChannel> event) {
        if (event.getCode() == 8596 &&
                (presenter.getChannel() == null || presenter.getChannel().getChannel_id().equals(event.getData().getChannel_id()))) {
            presenter.setChannel(event.getData());

        }
    }

    @Override
    public final void destroy() {
        videoView = null;
        // Playback is stopped only when videoReady is false.
        if (videoReady) {
            GSYVideoManager.instance();
        } else {
            GSYVideoManager.instance().stop();
            GSYVideoManager.instance();
        }
        super.destroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back is handled on release and closes the first layer reading 0, in this order: control
        // panel, top bar, bottom menu. When none reads 0 the activity finishes. Returning true
        // keeps the release from the default back handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.getOpenControl() == 0) {
                presenter.setOpenControl(false);
            } else if (presenter.getOpenBar() == 0) {
                presenter.setOpenBar(false);
            } else if (presenter.getOpenBottomMenu() == 0) {
                presenter.setOpenBottomMenu(false);
            } else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
            supportFinishAfterTransition();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getKeyCode();

        // Each key release is stored as the hide-bar time.
        presenter.setHideBarTime(System.currentTimeMillis());

        View view = getView().findFocus();
        // With a text field or button focused, the method returns false before the key switch, so
        // none of the D-pad, Enter or digit handling below acts.
        if (view != null && ((view instanceof EditText) || (view instanceof Button))) {
            return false;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The key reaches MainConsumer only when the control panel and bottom menu both
                // read 8 (mode 0 for down, 1 for up, run on io). If the bar then reads anything
                // but 0, it is opened and false is returned without calling super.
                if (presenter.getOpenControl() == 8 && presenter.getOpenBottomMenu() == 8) {
                    presenter.addDisposable(Observable.just(1).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).subscribe(new MainConsumer(this, 0)));
                    if (presenter.getOpenBar() != 0) {
                        presenter.setOpenBar(true);
                        return false;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (presenter.getOpenControl() == 8 && presenter.getOpenBottomMenu() == 8) {
                    presenter.addDisposable(Observable.just(1).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).subscribe(new MainConsumer(this, 1)));
                    if (presenter.getOpenBar() != 0) {
                        presenter.setOpenBar(true);
                        return false;
                    }
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                // Menu opens the bottom menu and puts focus on its first item.
                presenter.setOpenBottomMenu(true);
                binding.lyBottomMenu.firstItemText.requestFocus();
                break;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Enter opens the control panel when it reads 8. If ChannelFragment is the visible
                // panel, focus moves to the collect tab and an event is broadcast. The bar is
                // closed and the key consumed either way.
                if (presenter.getOpenControl() == 8) {
                    presenter.setOpenControl(true);
                    if (channelFragment.isAdded() && !channelFragment.isHidden()) {
                        binding.layoutControl.collectTab.requestFocus();
                        EventBusUtils.sendEvent(new Event<>(-368339437));
                    }

                }
                presenter.setOpenBar(false);
                return true;
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
                // The first digit opens the channel-index display and starts a two-second timer
                // that ends in MainConsumer mode 2; further digits while the display is open do
                // not restart it.
                if (!presenter.isOpenChannelIndex) {
                    presenter.isOpenChannelIndex = true;
                    presenter.notifyPropertyChanged(BR.isOpenChannelIndex);
                    presenter.addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                            .observeOn(Schedulers.io())
                            .subscribe(new MainConsumer(this, 2)));
                }
                // keyCode minus KEYCODE_0 gives the digit (KEYCODE_7 yields 7), which is then
                // combined into openChannelIndex.
                presenter.openChannelIndex = presenter.openChannelIndex + (keyCode - KeyEvent.KEYCODE_0);
                presenter.notifyPropertyChanged(BR.openChannelIndex);
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Shows the selected icon only on the tab that equals selectedTab and plain icons on the other
     * three; choosing any tab but play also posts HIDE_CONTROL.
     */
    public final void updateTabIcons(View selectedTab) {
        // Update icons based on selected tab
        binding.layoutControl.collectIcon.setImageResource(selectedTab == binding.layoutControl.collectTab ?
                R.mipmap.ic_collect_selected : R.mipmap.ic_collect);

        binding.layoutControl.settingsIcon.setImageResource(selectedTab == binding.layoutControl.settingsTab ?
                R.mipmap.ic_settings_selected : R.mipmap.ic_settings);

        binding.layoutControl.playIcon.setImageResource(selectedTab == binding.layoutControl.playTab ?
                R.mipmap.ic_play_selected : R.mipmap.ic_play);

        binding.layoutControl.listIcon.setImageResource(selectedTab == binding.layoutControl.listTab ?
                R.mipmap.ic_list_selected : R.mipmap.ic_list);

        if (selectedTab != binding.layoutControl.playTab) {
           EventBusUtils.sendEvent(new Event<>(MainViewModel.HIDE_CONTROL));
        }

    }

    /**
     * Keeps one fragment visible in R.id.container. The first call adds it; later calls hide the
     * current one and show the target, adding it if not yet attached. Asking for the fragment
     * already shown does nothing.
     */
    public final void switchFragment(BaseFragment fragment) {
        if (fragment == currentFragment) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == null) {
            transaction.add(R.id.container, fragment, null);
        } else {
            transaction.hide(currentFragment);
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.container, fragment, null);
            }
        }
        // Set before the commit, which runs asynchronously, so a quick second call already
        // compares against the new fragment.
        currentFragment = fragment;
        transaction.commit();
    }


}
