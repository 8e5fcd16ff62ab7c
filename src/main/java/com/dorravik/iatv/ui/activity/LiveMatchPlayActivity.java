/*
 * Full-screen live playback screen driven by LiveMatchPlayViewModel. bindView reads the channel,
 * category, list and type extras, seeds the presenter, observes its category, channel and
 * visibility data, starts playback and opens the presenter timer. dispatchKeyEvent turns remote
 * keys into actions: up and down presses are told apart as short or long by a 500 ms timer, OK
 * opens the control panel, MENU the bottom menu, and digits build a channel number that
 * playOpenChannel resolves. The long-press and poll timers live in two fields that cancelLongPress
 * and stopChannelPoll dispose, and destroy disposes both.
 */
package com.dorravik.iatv.ui.activity;

import tasks.HandlerTask;

import runnables.ChannelSelectRunnable;

import android.view.KeyEvent;

import app.common.ToastUtils;

import app.handlers.LiveMatchConsumer;
import app.handlers.LiveMatchObserver;
import app.handlers.LiveControlConsumer;
import app.handlers.LiveMatchPlayAdapter;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BasePresenter;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.ActivityLiveMatchPlayBinding;
import com.dorravik.iatv.mvvm.vm.LiveMatchPlayViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 播放页
 */
public class LiveMatchPlayActivity extends BaseActivity<LiveMatchPlayViewModel, ActivityLiveMatchPlayBinding> {

    public static final int NO_EXTRA = 0;
    public LiveMatchPlayAdapter categoryAdapter, channelAdapter;
    public Disposable pollTimer;
    public Disposable longPressTimer;
    /**
     * keyDownTime and pendingKeyCode record the last up or down press; pendingKeyCode is -1 when
     * none is pending and is compared by onLongPressFired.
     */
    public long keyDownTime = 0;
    public int pendingKeyCode = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_match_play;
    }

    @Override
    public void bindView() {
        LiveChannel currentChannel = getIntent().getParcelableExtra("PLAY_CHANNEL");
        LiveCategory currentCategory = getIntent().getParcelableExtra("CURRENT_CATEGORY");
        ArrayList<LiveChannel> channelList = getIntent().getParcelableArrayListExtra("CHANNEL_LIST");
        int type = getIntent().getIntExtra("TYPE", NO_EXTRA);
        getIntent().getBooleanExtra("EXTRA_IS_HOT_MODE", false);
        presenter.initData(currentChannel, currentCategory, channelList, type);
        presenter.getCategoriesLiveData().observe(this, new LiveMatchObserver(this, 0));
        presenter.getCurrentCategoryLiveData().observe(this, new LiveMatchObserver(this, 1));
        presenter.getChannelsLiveData().observe(this, new LiveMatchObserver(this, 2));
        // playChannel dereferences the channel, so the PLAY_CHANNEL extra must be present.
        playChannel(currentChannel);
        presenter.getShowCategoriesLiveData().observe(this, new LiveMatchObserver(this, 3));
        presenter.openTimer();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The video view is released after the base teardown, and both timers are disposed so they
        // stop ticking after destroy.
        binding.videoView.release();
        cancelLongPress();
        stopChannelPoll();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        int action = event.getAction();
        if (presenter != null) {
            // Every key event refreshes the hide-bar time, including the ones that end up handled
            // by super.
            presenter.setHideBarTime(System.currentTimeMillis());
        }
        // Remote shortcuts apply only when neither getOpenControl() nor getOpenBottomMenu()
        // returns 0, the value for which onBackPressed treats that panel as open and closes it;
        // otherwise the left and right focus moves below may apply.
        if (presenter.getOpenControl() != 0 && presenter.getOpenBottomMenu() != 0) {
            if (action == KeyEvent.ACTION_DOWN) {
                if (KeyEvent.KEYCODE_DPAD_UP == code || KeyEvent.KEYCODE_DPAD_DOWN == code) { // 长短按
                    keyDownTime = System.currentTimeMillis(); // 记录开始按下的时间
                    pendingKeyCode = code;
                    // Cancelling first keeps at most one long-press timer pending, even when
                    // ACTION_DOWN repeats.
                    cancelLongPress(); // 取消之前的长按计时器
                    longPressTimer = Observable.timer(500, TimeUnit.MILLISECONDS) // 500ms 长按阈值
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LiveMatchConsumer(this, code, 0));
                    presenter.addDisposable(longPressTimer);
                }
            } else if (action == KeyEvent.ACTION_UP) { // 抬起事件处理短按/长按结束
                if (KeyEvent.KEYCODE_DPAD_UP == code || KeyEvent.KEYCODE_DPAD_DOWN == code) {
                    cancelLongPress();
                    stopChannelPoll(); //  停止可能的长按轮询
                    // Example: down at 1000 ms and up at 1300 gives 300, a short press that is
                    // handled and shows the bar; up at 1700 gives 700, so only the timers are
                    // stopped and the state reset.
                    long duration = System.currentTimeMillis() - keyDownTime; // 计算按下时长
                    if (duration < 500) { // 小于长按阈值，视为短按
                        presenter.addDisposable(new LiveMatchConsumer(this, code, 3), true);
                        presenter.setOpenBar(true);
                    }
                    pendingKeyCode = -1; // 重置状态
                    return true; // 消费事件
                } else if ((code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) {
                    presenter.setOpenControl(true);
                    // Posted so HandlerTask runs on a later pass of the category list's message
                    // queue, after setOpenControl has been applied.
                    binding.categoryList.post(new HandlerTask(11, this));
                    return true;
                } else if (code == KeyEvent.KEYCODE_MENU) {
                    presenter.setOpenBottomMenu(true);
                    binding.bottomMenu.firstItemText.requestFocus();
                    return true;
                } else if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9) {
                    // Only the first digit of an entry sets the flag and starts the 2 s timer;
                    // later digits skip this until clearChannelInput resets the flag.
                    if (!presenter.isOpenChannelIndex) {
                        presenter.isOpenChannelIndex = true;
                        presenter.notifyPropertyChanged(BR.isOpenChannelIndex);
                        presenter.addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()) // 确保在主线程执行
                                .subscribe(new LiveControlConsumer(0, this))
                        );
                    }
                    // openChannelIndex is a String, so the digit is appended: "1" plus KEYCODE_2
                    // minus KEYCODE_0 gives "12".
                    presenter.openChannelIndex += (code - KeyEvent.KEYCODE_0);
                    presenter.notifyPropertyChanged(BR.openChannelIndex);
                    return true;
                }
            }
        } else if (action == KeyEvent.ACTION_DOWN && presenter.shouldShowCategories()) {
            // Left moves focus from the category list to the channel list, and right moves it back
            // only when there are channels; every other case falls through to default handling.
            if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (binding.categoryList.hasFocus()) {
                    binding.channelList.requestFocus();
                    return true;
                }
            } else if (code == KeyEvent.KEYCODE_DPAD_RIGHT && binding.channelList.hasFocus()) {
                if (presenter.getCurrentChannels() != null && !presenter.getCurrentChannels().isEmpty()) {
                    binding.categoryList.requestFocus();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Each back press closes one layer, checked in order control panel, bar, bottom menu,
        // where 0 from the getter means that layer is open; only when none is open does the
        // activity go back.
        if (presenter.getOpenControl() == 0) {
            presenter.setOpenControl(false);
        } else if (presenter.getOpenBar() == 0) {
            presenter.setOpenBar(false);
        } else if (presenter.getOpenBottomMenu() == 0) {
            presenter.setOpenBottomMenu(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity lifecycle.
        binding.videoView.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.onVideoResume();
    }

    public void stopChannelPoll() {
        // Guarded so it can be called repeatedly or before any poll started; the field is nulled
        // after disposing.
        if (pollTimer != null && !pollTimer.isDisposed()) {
            pollTimer.dispose();
            pollTimer = null;
        }
    }

    public void cancelLongPress() {
        if (longPressTimer != null && !longPressTimer.isDisposed()) {
            longPressTimer.dispose();
            longPressTimer = null;
        }
    }

    public static void startChannelPoll(LiveMatchPlayActivity activity, int code) {
        activity.stopChannelPoll();
        // Zero initial delay, so the first tick arrives at once and then every 200 ms; stopping
        // first leaves a single poll in pollTimer.
        activity.pollTimer = Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveMatchConsumer(activity, code, 1));
        activity.presenter.addDisposable(activity.pollTimer);
    }

    public int indexOfChannel(LiveChannel channel) {
        // Linear scan that matches on channel_id; returns -1 if the adapter or the channel is null
        // or no item matches.
        if (channelAdapter != null && channel != null) {
            for (int index = 0; index < channelAdapter.getItemCount(); index++) {
                if (channel.getChannel_id().equals(((LiveChannel) channelAdapter.getItem(index)).getChannel_id())) {
                    return index;
                }
            }
        }
        return -1;
    }

    public void playChannel(LiveChannel channel) {
        channel.getTitle();
        this.binding.videoView.play(channel);
        presenter.setCurrentChannel(channel);
        binding.categoryList.post(new ChannelSelectRunnable(3, this, channel));
    }

    public void playNextChannel(LiveChannel channel) {
        List<LiveChannel> channelList = presenter.getCurrentChannels();
        if (channelList == null || channelList.isEmpty()) return;
        // indexOf relies on LiveChannel.equals; a channel not in the current list leaves playback
        // unchanged.
        int index = channelList.indexOf(channel);
        if (index == -1) return; // Channel not found
        // Wraps around: with three channels, index 2 goes to 0.
        index = (index == channelList.size() - 1) ? 0 : index + 1;
        playChannel(channelList.get(index));
    }

    public void playPreviousChannel(LiveChannel channel) {
        List<LiveChannel> channelList = presenter.getCurrentChannels();
        if (channelList == null || channelList.isEmpty()) return;
        int index = channelList.indexOf(channel);
        if (index == -1) return;
        // Wraps backwards: with three channels, index 0 goes to 2.
        index = (index == 0) ? channelList.size() - 1 : index - 1;
        playChannel(channelList.get(index));
    }

    public void clearChannelInput() {
        // Resets the typed number to an empty string and hides the entry, notifying both bound
        // properties.
        presenter.openChannelIndex = "";
        presenter.isOpenChannelIndex = false;
        presenter.notifyPropertyChanged(BR.openChannelIndex);
        presenter.notifyPropertyChanged(BR.isOpenChannelIndex);
    }

    public static void playOpenChannel(LiveMatchPlayActivity activity) {
        // The typed digits are parsed as a number, so "07" matches channel 7; the first channel
        // whose number matches is played.
        int channelNumber = Integer.parseInt(activity.presenter.openChannelIndex);
        List<LiveChannel> channels = activity.presenter.getCurrentChannels();
        if (channels != null) {
            for (LiveChannel channel : channels) {
                if (channel.getNumber() == channelNumber) {
                    activity.playChannel(channel);
                    activity.clearChannelInput();
                    return;
                }
            }
        }
        // With no match or no channel list, a toast is shown and the entry is still cleared.
        ToastUtils.info("Channel not found");
        activity.clearChannelInput();
    }

    public static void navigateByKey(LiveMatchPlayActivity activity, int code) {
        // Any code other than DPAD_UP plays the previous channel here, while navigateByKeyCode
        // ignores codes other than up and down.
        if (code == KeyEvent.KEYCODE_DPAD_UP) {
            activity.playNextChannel(activity.presenter.getChannel());
        } else {
            activity.playPreviousChannel(activity.presenter.getChannel());
        }
    }

    public static void navigateByKeyCode(LiveMatchPlayActivity activity, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            activity.playNextChannel(activity.presenter.getChannel());
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            activity.playPreviousChannel(activity.presenter.getChannel());
        }
    }

    public static void onCategorySelected(LiveMatchPlayActivity activity, LiveCategory category) {
        // Switches the category, loads its channels, then refreshes the category adapter.
        activity.presenter.switchCategory(category);
        activity.presenter.loadChannelsForCategory(category);
        activity.categoryAdapter.notifyDataSetChanged();
    }

    public void refreshChannelIndex() {
        if (presenter.getChannel() != null) {
            indexOfChannel(presenter.getChannel());
        }
    }

    public static void onLongPressFired(LiveMatchPlayActivity activity, int code) {
        // Acts only if the timer's key is still the pending one; on a mismatch any channel poll is
        // stopped instead.
        if (activity.pendingKeyCode == code) {
            activity.presenter.addDisposable(new LiveMatchConsumer(activity, code, 2), false);
            activity.presenter.setOpenBar(true);
        } else {
            activity.stopChannelPoll();
        }
    }

    // 分类List
    public static void updateCategoryList(LiveMatchPlayActivity activity, List<LiveCategory> categories) {
        // The first call creates the adapter, attaches it to binding.channelList with a click
        // observer, and scrolls to the current category if the list contains it; later calls only
        // refresh the data.
        if (activity.categoryAdapter == null) {
            activity.categoryAdapter = new LiveMatchPlayAdapter(activity, categories, NO_EXTRA);
            activity.binding.channelList.setAdapter(activity.categoryAdapter);
            activity.categoryAdapter.setOnItemClickListener(new LiveMatchObserver(activity, 5));
            LiveCategory currentCategory = (LiveCategory) activity.presenter.getCurrentCategoryLiveData().getValue();
            if (currentCategory != null && categories != null) {
                int index = categories.indexOf(currentCategory);
                if (index >= 0) {
                    activity.binding.channelList.scrollToPosition(index);
                }
            }
        } else {
            activity.categoryAdapter.refresh(categories);
        }
    }

    /**
     * presenterOf, presenterFrom and presenterFor all return the same presenter field for static
     * callers.
     */
    public static BasePresenter presenterOf(LiveMatchPlayActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter presenterFrom(LiveMatchPlayActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter presenterFor(LiveMatchPlayActivity activity) {
        return activity.presenter;
    }
}
