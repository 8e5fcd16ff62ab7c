/*
 * Runs the live TV tab: a channel list beside a windowed player, plus a fullscreen mode with the
 * LiveControlOverlay on top. bindView wires the player, list and click listeners, points the
 * shared static handler at this fragment and binds DataService. loadSucceed fills the list and
 * hands the channels to a background task. handleKeyEvent drives the overlay and back key in
 * fullscreen and collects digits for channel selection in windowed mode. enterFullscreen and the
 * back-key exit undo each other's layout changes through savedLayoutParams and isFullscreen, while
 * lifecycle callbacks pause and resume playback.
 */
package com.dorravik.iatv.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Messenger;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.home.listeners.HomeServiceConnection;

import app.playback.dialog.RoutedConsumer;
import app.handlers.LiveControlConsumer;
import app.handlers.MixedItemAdapter;
import app.live2.AppActivityManager;
import app.live2.DomainUtils;
import app.home.listeners.HomeLiveRunnable;
import app.home.listeners.HomeTabHandler;
import app.home.listeners.LiveChannelObserver;
import app.home.listeners.LiveControlClickListener;
import app.home.listeners.LiveItemClickListener;
import app.telvatro.listeners.FocusRunnable;
import sources.TaskSource;
import app.ui.widget.ChannelSwitchConsumer;
import app.ui.widget.LiveTabClickListener;
import app.ui.widget.OverlayPositionConsumer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.FragLiveBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.RepositoryResultConsumer;
import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.dorravik.iatv.service.DataService;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.view.LiveControlOverlay;
import com.dorravik.iatv.ui.view.LiveVideoView;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页直播界面
 */
public class HomeLiveFragment extends BaseFragment<LiveViewModel, FragLiveBinding> implements BaseView {

    /**
     * Static, so one handler outlives every instance. It reaches a fragment only through the weak
     * reference set in bindView and cleared in destroy, which keeps it from holding a destroyed
     * fragment.
     */
    public static final HomeTabHandler messageHandler = new HomeTabHandler(2);
    public LiveVideoView videoView;
    public boolean isFullscreen = false;
    /**
     * Copy of the windowed container's layout params, taken by enterFullscreen before it changes
     * them; the fullscreen exit runs only while this is non-null.
     */
    public RelativeLayout.LayoutParams savedLayoutParams; // Full Screen Layout Params
    public HomeServiceConnection serviceConnection;
    /**
     * Messenger wrapping the static handler; messages sent through it land on that shared handler,
     * not on a particular fragment instance.
     */
    public final Messenger handlerMessenger = new Messenger(HomeLiveFragment.messageHandler);
    public Messenger remoteMessenger;
    public MixedItemAdapter channelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_live;
    }

    @Override
    public boolean isLazy() {
        return false;
    }

    @Override
    public void updateData() {
        if (channelAdapter.getItemCount() == 0)     this.presenter.update();
    }

    @Override
    public void bindView() {

        // 绑定VideoView
        videoView = this.binding.liveVideo;


        // 打开更新当前播放节目单功能
        this.presenter.openUpdatePlayEpg();

        // 绑定监听
        messageHandler.weakReference = new WeakReference<>(this);
        // BIND_AUTO_CREATE starts DataService if needed. destroy unbinds with this same connection
        // object, so serviceConnection must stay the one created here.
        Context context = getContext();
        serviceConnection = new HomeServiceConnection(3, this);
        Intent service = new Intent(context, DataService.class);
        context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);

        // Setting selected lets these text views run marquee scrolling when their layout enables
        // it.
        this.binding.channelTitle.setSelected(true);
        this.binding.programTime.setSelected(true);

        this.channelAdapter = new MixedItemAdapter(5,this);
        this.channelAdapter.setOnItemClickListener(new LiveItemClickListener(this));
        this.binding.channelList.setAdapter(this.channelAdapter);
        this.binding.channelList.addItemDecoration(new DividerItemDecoration(getContext(),1,2, Color.parseColor("#B7B7B7")));

        // The container and the player each get a listener, with indices 0 and 1. The player's
        // menu button gets index 2 when the layout has one.
        this.binding.videoContainer.setOnClickListener(new LiveControlClickListener(this,0));

        this.binding.liveVideo.setOnClickListener(new LiveControlClickListener(this,1));

        // 显示播放器内的菜单按钮
        View menuView = this.binding.liveVideo.findViewById(R.id.menu);
        // The menu view is looked up inside the player layout and may be absent, so it is shown
        // and wired only when found.
        if (menuView != null) {
            menuView.setVisibility(View.VISIBLE);
            menuView.setOnClickListener(new LiveControlClickListener(this,2));
        }

    }

    @Override
    public void loadSucceed(Object data) {
        List<LiveChannel> channels = (List<LiveChannel>) data;
        // A null or empty result returns early and leaves the current list unchanged.
        if(channels == null || channels.size() <= 0) return;
        channelAdapter.refresh(channels);
        if (!channels.isEmpty()) {
            // The background task runs on an io thread and its result is delivered on the main
            // thread. The subscription is registered with the view model so it can be disposed
            // with it.
            this.presenter.addDisposable(Observable.create(new TaskSource(29, channels))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RoutedConsumer(1,this)));
        }
    }

    @Override
    public void loadError(String err) {
    }

    public static void resumeVideo(HomeLiveFragment me) {
        if (me.binding.liveVideo != null) {
            me.binding.liveVideo.onVideoResume(false);
        }
    }

    public static void focusControls(HomeLiveFragment me) {
            me.binding.vodControls.requestFocus();
    }

    public static void openChannelByIndex(HomeLiveFragment me) {
        // The typed digits form a string: keys 1 then 2 give "12", which is parsed to 12 and
        // looked up in the channel table on an io thread. The observer receives both the channel
        // number and the query result on the main thread.
        String index = me.presenter.getOpenChannelIndex();
        if (!index.isEmpty()) {
            int channelIndex = Integer.parseInt(index);
            AppDatabase.getInstance().liveChannelDao().getChannel(channelIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveChannelObserver(me, channelIndex));
        }
        // Both the digit string and the collecting flag are cleared even when nothing was typed,
        // so the next digit starts a fresh entry.
        me.presenter.setOpenChannelIndex("");
        me.presenter.setOpenChannelIndex(false);
    }

    public boolean handleKeyEvent(final KeyEvent event) {
        // 优先处理直播播放浮层按键
        if (isFullscreen) {
            LiveControlOverlay overlay = this.binding.vodControls;
            int keyCode = event.getKeyCode();
            int action = event.getAction();
            int repeatCount = event.getRepeatCount();
            boolean handled;
            // Labeled block, so each branch can set handled and jump straight to the check after
            // it.
            overlayKeys: {
                // 浮层数字选台 (输入框有焦点时除外)
                if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9 && action == KeyEvent.ACTION_DOWN) {
                    View currentFocus = AppActivityManager.getInstance().getTopActivity().getCurrentFocus();
                    // Digits typed while an EditText has focus are left to that field; a null
                    // focus still counts as channel entry.
                    if (currentFocus == null || !(currentFocus instanceof EditText)) {
                        MainViewModel viewModel = overlay.viewModel;
                        // The first digit of an entry sets the flag and starts a 2-second timer.
                        // Later digits only extend the index, so every digit typed within that
                        // window joins the same entry.
                        if (!viewModel.isOpenChannelIndex) {
                            viewModel.isOpenChannelIndex = true;
                            viewModel.notifyPropertyChanged(BR.isOpenChannelIndex);
                            overlay.viewModel.addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                                    .observeOn(Schedulers.io())
                                    .subscribe(new LiveControlConsumer(2, overlay)));
                        }
                        MainViewModel indexModel = overlay.viewModel;
                        indexModel.openChannelIndex = indexModel.openChannelIndex + (keyCode - KeyEvent.KEYCODE_0);
                        overlay.viewModel.notifyPropertyChanged(BR.openChannelIndex);
                        handled = true;
                        break overlayKeys;
                    }
                }
                // Every key not taken as a digit stamps the current time as the hide-bar time
                // before any further checks.
                MainViewModel barModel = overlay.viewModel;
                if (barModel != null) {
                    barModel.setHideBarTime(System.currentTimeMillis());
                }
                // Up/down, enter and menu handling, plus back on release, apply only when both
                // getOpenControl() and getOpenBottomMenu() return non-zero. Otherwise only back on
                // release is handled.
                if (overlay.viewModel.getOpenControl() != 0 && overlay.viewModel.getOpenBottomMenu() != 0) {
                    if (action == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            overlay.pressedKeyCode = keyCode;
                            // The first down event records keyDownTime and starts a 500 ms timer
                            // for the overlay. Auto-repeat events cancel that timer and switch
                            // channel directly while no repeat subscription is active.
                            if (repeatCount == 0) {
                                overlay.keyDownTime = System.currentTimeMillis();
                                overlay.cancelKeyTimer();
                                // The timer is also stored in keyTimer so cancelKeyTimer can stop
                                // it. Stream errors go to the second consumer instead of the
                                // default RxJava error path.
                                Disposable disposable = overlay.keyTimer = Observable.timer(500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new OverlayPositionConsumer(overlay, keyCode, 1), new RepositoryResultConsumer(5));
                                overlay.viewModel.addDisposable(disposable);
                            } else {
                                overlay.cancelKeyTimer();
                                if (overlay.repeatDisposable == null) {
                                    overlay.switchChannel(keyCode);
                                }
                            }
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else if (action == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            handled = overlay.handleBack();
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                            overlay.viewModel.setOpenControl(true);
                            // The focus runnable is posted, so it runs after this key event
                            // finishes and after setOpenControl has been called.
                            overlay.binding.controlBinding.collectTab.post(new FocusRunnable(26, overlay));
                            handled = true;
                        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                            overlay.viewModel.setOpenBottomMenu(true);
                            overlay.binding.bottomMenuBinding.titleView.requestFocus();
                            handled = true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            overlay.cancelKeyTimer();
                            if (overlay.repeatDisposable == null) {
                                // 短按: 切换频道并显示信息条
                                if (System.currentTimeMillis() - overlay.keyDownTime < 500) {
                                    overlay.viewModel.addDisposable(new ChannelSwitchConsumer(overlay, keyCode, 0), false);
                                    overlay.viewModel.setOpenBar(true);
                                } else {
                                    overlay.switchChannel(keyCode);
                                    overlay.stopRepeat();
                                }
                            }
                            // Repeat is stopped and pressedKeyCode reset to -1 on every up/down
                            // release, whichever path ran.
                            overlay.stopRepeat();
                            overlay.pressedKeyCode = -1;
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
                    handled = overlay.handleBack();
                } else {
                    handled = false;
                }
            }
            if (handled) {
                return true;
            }

            // In fullscreen, any back key the overlay did not handle is consumed on both press and
            // release. Only a release with saved params actually exits fullscreen.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP && isFullscreen && savedLayoutParams != null) {
                    // 退出全屏
                    this.binding.vodControls.viewModel.removeAllDisposable();
                    this.binding.videoContainer.setFocusable(true);

                    // Show type 0 replaces the 4 set on entry.
                    GSYVideoType.setShowType(0);
                    if (getActivity() instanceof MainActivity2) {
                        ((MainActivity2) getActivity()).setTabsVisible(true);
                    }

                    this.binding.channelList.setVisibility(View.VISIBLE);
                    this.binding.headerBar.setVisibility(View.VISIBLE);
                    this.binding.channelTitle.setVisibility(View.VISIBLE);
                    this.binding.programTime.setVisibility(View.VISIBLE);
                    int padding = getResources().getDimensionPixelSize(R.dimen.live_content_padding_h);
                    int top = getResources().getDimensionPixelSize(R.dimen.live_content_padding_top);
                    int bottom = getResources().getDimensionPixelSize(R.dimen.live_content_padding_bottom);
                    this.binding.channelPanel.setPadding(padding, top, padding, bottom);

                    // A fresh copy is applied, so savedLayoutParams itself is never attached to
                    // the view and stays unchanged for later exits.
                    this.binding.videoContainer.setLayoutParams(new RelativeLayout.LayoutParams(savedLayoutParams));

                    padding = getResources().getDimensionPixelSize(R.dimen.live_video_padding);
                    this.binding.videoContainer.setPadding(padding, padding, padding, padding);

                    // The flag is cleared before the runnables are posted. The player runnable
                    // runs 100 ms later; the focus runnable runs on a later pass of the message
                    // queue.
                    isFullscreen = false;
                    this.binding.liveVideo.postDelayed(new HomeLiveRunnable(this, 0), 100);
                    this.binding.videoContainer.post(new FocusRunnable(21,this));
                    this.binding.videoContainer.setBackgroundResource(R.drawable.live_border);
                }
                return true;
            }
        } else {
            // 数字选台
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // In windowed mode, digits count on release, not on press as in fullscreen. The
                // first digit clears the string and starts a 2-second main-thread timer, and each
                // digit appends, so 4 then 7 gives "47". Digits return true so nothing else
                // handles them.
                int keyCode = event.getKeyCode();
                if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                    if (!this.presenter.isOpenChannelIndex()) {
                        this.presenter.setOpenChannelIndex(true);
                        this.presenter.setOpenChannelIndex("");
                        this.presenter.addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LiveControlConsumer(1,this))
                        );
                    }
                    this.presenter.setOpenChannelIndex(this.presenter.getOpenChannelIndex() + (keyCode - KeyEvent.KEYCODE_0));
                    return true;
                }
            }
        }
        return false;
    }

    public void showChannel(LiveChannel channel) {
        this.binding.vodControls.setChannel(channel);
        // The overlay always gets the channel, even null. Playback starts and the presenter
        // records the channel only when a channel is given and a play domain is known.
        if (channel != null && DomainUtils.getInstance().getPlayDomain() != null) {
            videoView.play(channel);
            this.presenter.setPlayChannel(channel);
        }
    }

    public void enterFullscreen(LiveChannel channel) {
        // Re-entry is ignored so savedLayoutParams keeps the windowed copy; a null channel falls
        // back to the one the presenter is playing.
        if(isFullscreen) return;
        if (channel == null) channel = this.presenter.getPlayChannel();
        this.binding.vodControls.viewModel.openTimer();
        this.binding.videoContainer.setFocusable(false);
        this.binding.videoContainer.setBackgroundResource(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.binding.videoContainer.getLayoutParams();
        // Copied before the same params object is changed below; the fullscreen exit restores from
        // this copy.
        savedLayoutParams = new RelativeLayout.LayoutParams(params);

        if (getActivity() instanceof MainActivity2) {
            ((MainActivity2) getActivity()).setTabsVisible(false);
        }
        this.binding.channelList.setVisibility(View.GONE);
        this.binding.headerBar.setVisibility(View.GONE);
        this.binding.channelTitle.setVisibility(View.GONE);
        this.binding.programTime.setVisibility(View.GONE);
        this.binding.channelPanel.setPadding(0, 0, 0, 0);

        params = (RelativeLayout.LayoutParams) this.binding.videoContainer.getLayoutParams();
        // Anchor id 0 clears the RIGHT_OF rule, so the container is no longer placed beside
        // another view; its margin and padding also go to zero.
        params.addRule(RelativeLayout.RIGHT_OF, 0);
        params.leftMargin = 0;
        this.binding.videoContainer.setLayoutParams(params);
        this.binding.videoContainer.setPadding(0, 0, 0, 0);

        GSYVideoType.setShowType(4);
        this.binding.vodControls.setVisibility(View.VISIBLE);
        this.binding.vodControls.setChannel(channel);

        LiveControlOverlay overlay = this.binding.vodControls;
        // The overlay gets this fragment's child fragment manager. Its five tabs get click
        // listeners indexed 0 to 4 each time fullscreen is entered.
        overlay.fragmentManager = getChildFragmentManager();
        overlay.binding.controlBinding.collectTab.setOnClickListener(new LiveTabClickListener(overlay,0));
        overlay.binding.controlBinding.settingsTab.setOnClickListener(new LiveTabClickListener(overlay,1));
        overlay.binding.controlBinding.playTab.setOnClickListener(new LiveTabClickListener(overlay,2));
        overlay.binding.controlBinding.listTab.setOnClickListener(new LiveTabClickListener(overlay,3));
        overlay.binding.bottomMenuBinding.titleView.setOnClickListener(new LiveTabClickListener(overlay,4));

        this.binding.vodControls.post(new HomeLiveRunnable(this, 1));

        // Set last; handleKeyEvent starts routing keys to the overlay only after this.
        isFullscreen = true;
    }

    @Override
    public void destroy() {
        // The static handler outlives this fragment. Its weak reference is cleared and pending
        // messages and callbacks are removed before the service is unbound and all players
        // released.
        if (messageHandler != null) {
            if (messageHandler.weakReference != null) {
                messageHandler.weakReference.clear();
                messageHandler.weakReference = null;
            }
            messageHandler.removeCallbacksAndMessages(null);
        }
        getContext().unbindService(serviceConnection);

        GSYVideoManager.releaseAllVideos();
        super.destroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses the player and, in fullscreen, drops the overlay's subscriptions. Showing
        // resumes a paused player or otherwise starts playback, and restarts the overlay timer in
        // fullscreen.
        if (hidden) {
            this.videoView.onVideoPause();
            if(isFullscreen)this.binding.vodControls.viewModel.removeAllDisposable();
        } else {
            if (this.videoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE)
                this.videoView.onVideoResume();
            else this.videoView.startPlayLogic();

            if(isFullscreen)this.binding.vodControls.viewModel.openTimer();
        }
    }

    @Override
    public void onPause() {
        // Same pause path as hiding, run before the base class pauses.
        this.videoView.onVideoPause();
        if(isFullscreen)this.binding.vodControls.viewModel.removeAllDisposable();
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads channels if the list is still empty, then restarts playback only when the tab is
        // not hidden, so a hidden tab stays paused after resume.
        if (this.channelAdapter.getItemCount() == 0)      this.presenter.update();
        if (!this.hidden) {
            if (this.videoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE)   this.videoView.onVideoResume();
            else this.videoView.startPlayLogic();
            if(isFullscreen)this.binding.vodControls.viewModel.openTimer();


        }
    }

}
