package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.widget.ChannelSwitchConsumer;
import app.ui.widget.OverlayPositionConsumer;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.ViewLiveControlBinding;
import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveFavoriteFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.fragment.live.LiveSubFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The controls over the fullscreen live player of the home screen (view_live_control): the
 * control panel with its tabs and fragment host, the channel bar and the bottom menu, each shown
 * as its own MainViewModel says. HomeLiveFragment passes it the keys and sets fragmentManager; the
 * tabs show the channel, favorite, sub and match fragments in the panel.
 */
public class LiveControlOverlay extends FrameLayout {
    private static final String TAG = "LiveControlOverlay";
    /** A held UP or DOWN switches one channel per this many milliseconds. */
    private static final long REPEAT_INTERVAL_MS = 500L;

    /** Log priority of the overlay's channel switching and key errors. */
    public static int logLevel = Log.DEBUG;

    public final ViewLiveControlBinding binding;
    public final MainViewModel viewModel = new MainViewModel();

    public ChannelFragment channelFragment = new ChannelFragment();
    public LiveFavoriteFragment favoriteFragment;
    public LiveSubFragment subFragment;
    public LiveMatchFragment matchFragment;
    /** The manager that hosts the panel's fragments; set by the screen before a tab is used. */
    public FragmentManager fragmentManager;
    private BaseFragment currentFragment;

    /** The UP or DOWN key held now, or -1. */
    public int pressedKeyCode = -1;
    /** When that key went down. */
    public long keyDownTime;
    /** Fires when the key is held long enough to start repeating. */
    public Disposable keyTimer;
    /** Switches channels while the key stays held. */
    public Disposable repeatDisposable;

    public LiveControlOverlay(Context context) {
        this(context, null);
    }

    public LiveControlOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_control, this, true);
        binding.setViewModel(viewModel);
    }

    public void setChannel(LiveChannel channel) {
        viewModel.setChannel(channel);
        channelFragment.currentChannel = channel;
    }

    /** Marks tab as the selected one among its siblings. */
    public void selectTab(View tab) {
        ViewGroup parent = (ViewGroup) tab.getParent();
        if (parent == null) {
            tab.setSelected(true);
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setSelected(child == tab);
        }
    }

    /** Shows fragment in the panel's host, hiding the one shown before. */
    public void showFragment(BaseFragment fragment) {
        if (fragment == currentFragment || fragmentManager == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) transaction.hide(currentFragment);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        currentFragment = fragment;
        transaction.commit();
    }

    /**
     * BACK closes one layer: the control panel, else the bar, else the bottom menu. False when
     * none was open.
     */
    public boolean handleBack() {
        if (viewModel.getOpenControl() == View.VISIBLE) {
            viewModel.setOpenControl(false);
        } else if (viewModel.getOpenBar() == View.VISIBLE) {
            viewModel.setOpenBar(false);
        } else if (viewModel.getOpenBottomMenu() == View.VISIBLE) {
            viewModel.setOpenBottomMenu(false);
        } else {
            return false;
        }
        return true;
    }

    /** Plays the channel after (UP) or before (DOWN) the current one and shows the bar. */
    public void switchChannel(int keyCode) {
        Log.println(logLevel, TAG, "switchChannel " + keyCode);
        viewModel.addDisposable(new ChannelSwitchConsumer(this, keyCode, 1), false);
        viewModel.setOpenBar(true);
    }

    /** The key went down long ago enough: while it stays held, channels switch one by one. */
    public void handleKey(int keyCode) {
        if (pressedKeyCode != keyCode || repeatDisposable != null) return;
        repeatDisposable = Observable.interval(0, REPEAT_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OverlayPositionConsumer(this, keyCode, 0));
        viewModel.addDisposable(repeatDisposable);
    }

    public void cancelKeyTimer() {
        if (keyTimer != null) {
            keyTimer.dispose();
            keyTimer = null;
        }
    }

    public void stopRepeat() {
        if (repeatDisposable != null) {
            repeatDisposable.dispose();
            repeatDisposable = null;
        }
    }

    /** The key is no longer held: no timer, no repeat, no pressed key. */
    public void resetKeyState() {
        cancelKeyTimer();
        stopRepeat();
        pressedKeyCode = -1;
    }
}
