/*
 * Runs the home screen: a TabLayout of six titles sits over a container whose fragments showTab
 * swaps by string tag. HomeLiveFragment is kept in a field because it gets first pick of key
 * events and receives play requests. bindView starts two database subscriptions and hands them,
 * with a new Handler, to the DelayTaskManager singleton; destroy disposes them, cancels its
 * scheduled task and clears the handler. Play events with code 5 reach the live fragment only
 * while resumed; otherwise pendingPlay is set for onResume. Back moves focus out of lists to the
 * tabs, then needs a second press within three seconds to exit.
 */
package com.dorravik.iatv.ui.activity;


import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.epg.DelayTaskManager;

import org.greenrobot.eventbus.Subscribe;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import app.common.ToastUtils;

import app.handlers.MainVodClickListener;
import app.handlers.HomeSetClickListener2;
import app.handlers.DpadRightKeyListener;
import app.handlers.TabSelectListener;

import com.google.android.material.tabs.TabLayout;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.ActivityMain2Binding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.mvvm.vm.MainViewModel2;
import com.dorravik.iatv.ui.fragment.home.HomeCantoneseFragment;
import com.dorravik.iatv.ui.fragment.home.HomeCantonesePlaybackFragment;
import com.dorravik.iatv.ui.fragment.home.HomeChinaFragment;
import com.dorravik.iatv.ui.fragment.home.HomeChinaPlaybackFragment;
import com.dorravik.iatv.ui.fragment.home.HomeKidsFragment;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.dorravik.iatv.ui.fragment.home.HomeMovieFragment;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.Event;

import java.util.TimerTask;

import app.live2.DomainUtils;
import util.SubscriptionConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity2 extends BaseActivity<MainViewModel2, ActivityMain2Binding> {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<String> historyStack = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause, so play events that arrive in the background are
     * deferred.
     */
    public boolean resumed = false;
    public boolean pendingPlay = false;
    public String[] tabTitles;
    public Fragment currentFragment;
    public HomeLiveFragment liveFragment;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    public long lastBackPressTime;
    /**
     * View ids given to the tabs by index; its six entries match the six titles built in bindView,
     * and a longer title array would index past its end.
     */
    public final int[] tabIds = {
            R.id.tab_live,
            R.id.tab_movie,
            R.id.tab_tvseries,
            R.id.tab_sports,
            R.id.tab_kids,
            R.id.tab_setting
    };
    /**
     * Index of the tab that back returns focus to; no method of this class changes it.
     */
    public int selectedTab = 0;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    public final void bindView() {
        DelayTaskManager manager = DelayTaskManager.getInstance();
        // The manager's handler and both disposables are stored here so destroy can release them.
        manager.handler = new Handler();
        // Subscribed EPG rows and subscribed football matches are read on io and delivered on the
        // main thread to SubscriptionConsumer modes 0 and 1.
        manager.epgDisposable = AppDatabase.getInstance().liveEpgDao().getSubscribedEpg().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionConsumer(manager, 0));
        manager.matchDisposable = AppDatabase.getInstance().liveFootballMatchDao().getSubscribedMatch().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionConsumer(manager, 1));
        presenter.loadVodRecommendMovies(DomainUtils.getInstance().getDataDomain());
        presenter.updateTime();
        tabTitles = new String[]{getString(R.string.tab_title_live), getString(R.string.tab_title_china_playback), getString(R.string.tab_title_cantonese_playback), getString(R.string.tab_title_china), getString(R.string.tab_title_cantonese), getString(R.string.tab_title_sports)};
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.view.setId(tabIds[i]);
            tab.setText(tabTitles[i]);
            // The last tab gets its own D-pad right key listener, and the tab at index 4 sends
            // focus down to btn_mine.
            if (i == tabTitles.length - 1) {
                tab.view.setOnKeyListener(new DpadRightKeyListener());
            }
            if (i == 4) {
                tab.view.setNextFocusDownId(R.id.btn_mine);
            }
            tab.view.setOnClickListener(new TabSelectListener(this, i, tab));
            // Only the first tab added is selected, because the tab count is 0 only then.
            binding.tabLayout.addTab(tab, binding.tabLayout.getTabCount() == 0);
        }
        // Shows the live fragment at start, which also fills liveFragment.
        showTab("live");
        binding.tabIconThree.setOnClickListener(new MainVodClickListener(this, 0));
        binding.tabIconTwo.setOnClickListener(new MainVodClickListener(this, 1));
        binding.tabIconOne.setOnClickListener(new MainVodClickListener(this, 2));
        binding.tabIconFour.setOnClickListener(new HomeSetClickListener2());
    }


    /**
     * Fades and resizes the tab row over 500 ms; the transition must begin before the visibility
     * changes for the change to be animated.
     */
    public final void setTabsVisible(boolean show) {
        final int visibility = show ? View.VISIBLE : View.GONE;
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new Fade());
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.setInterpolator(new FastOutSlowInInterpolator());
        transitionSet.setDuration(500L);
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), transitionSet);
        binding.tabContainer.setVisibility(visibility);
        binding.tabLayout.setVisibility(visibility);
    }


    /**
     * Shows the fragment whose tag is tab and hides all others. An existing fragment is reused; a
     * new one is added under that tag so later calls find it. An unknown tag creates nothing,
     * leaving every fragment hidden and currentFragment unchanged.
     */
    public final void showTab(String tab) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Hide every added fragment before showing the requested one
        for (Fragment fragment : (List<Fragment>) fm.getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        Fragment f = fm.findFragmentByTag(tab);

        if (f == null) {
            switch (tab) {
                case "live":
                    f = liveFragment = new HomeLiveFragment();
                    break;
                case "movie":
                    f = new HomeMovieFragment();
                    break;
                case "sports":
                    f = new HomeSportsFragment();
                    break;
                case "kids":
                    f = new HomeKidsFragment();
                    break;
                case "china":
                    f = new HomeChinaFragment();
                    break;
                case "chinaPlayback":
                    f = new HomeChinaPlaybackFragment();
                    break;
                case "cantonese":
                    f = new HomeCantoneseFragment();
                    break;
                case "cantonesePlayback":
                    f = new HomeCantonesePlaybackFragment();
                    break;
            }
            if (f != null) ft.add(R.id.container, f, tab);

        } else {
            // Keeps liveFragment pointing at the fragment manager's live instance.
            if (tab.equals("live")) liveFragment = (HomeLiveFragment) f;
            ft.show(f);
        }

        if (f != null) {
            ft.setPrimaryNavigationFragment(f);
            currentFragment = f;
        }
        // commitAllowingStateLoss lets the switch run after state is saved without throwing; such
        // a change can be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void updateData() {

    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        // A visible live fragment sees every key event first; when it reports the event handled,
        // the activity stops there.
        if (liveFragment != null && liveFragment.isAdded() && !liveFragment.isHidden()) {
            if (liveFragment.handleKeyEvent(event)) return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void destroy() {
        liveFragment = null;
        historyStack.clear();
        currentFragment = null;
        DelayTaskManager manage = DelayTaskManager.getInstance();
        // Disposes both database subscriptions, cancels the scheduled task and drops all handler
        // callbacks, so no delayed work runs after the activity is gone.
        Disposable epgDisposable = (Disposable) manage.epgDisposable;
        if (epgDisposable != null) {
            epgDisposable.dispose();
        }
        Disposable matchDisposable = (Disposable) manage.matchDisposable;
        if (matchDisposable != null) {
            matchDisposable.dispose();
        }
        TimerTask scheduledTask = (TimerTask) manage.scheduledTask;
        if (scheduledTask != null) {
            scheduledTask.cancel();
        }
        manage.scheduledTask = null;
        ((Handler) manage.handler).removeCallbacksAndMessages(null);
        super.destroy();
    }



    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // A play event that came while paused only set pendingPlay; resume moves focus to the
        // first tab.
        if(pendingPlay){
            pendingPlay = false;
            binding.tabLayout.getTabAt(DEFAULT_INDEX).view.requestFocus();
        }
    }


    @Override
    public final void onBackPressed() {
        // In fullscreen the live fragment keeps back to itself.
        if (liveFragment != null && liveFragment.isFullscreen) return;
        View focusedView = getWindow().getDecorView().findFocus();
        // With focus inside a list, back leaves the list and returns focus to the tab at
        // selectedTab.
        if (focusedView != null && focusedView.getParent() instanceof RecyclerView) {
            RecyclerView parent = (RecyclerView) focusedView.getParent();
            parent.clearFocus();
            binding.tabLayout.getTabAt(selectedTab).view.requestFocus();
            return;
        }
        if(currentFragment!=null) currentFragment.getView().clearFocus();
        long currentTime = System.currentTimeMillis();
        // Exit needs two presses within 3000 ms. A first press at 10000 (last 0) shows the hint
        // and records 10000; a press at 12000 (gap 2000) then finishes, while one at 13500 (gap
        // 3500) shows the hint again.
        if (currentTime - lastBackPressTime >= 3000) {
            ToastUtils.info(getString(R.string.app_exit_hint));
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        finish();
    }

    /**
     * Not sticky, so only events posted while registered arrive. Code 5 plays the channel in the
     * live fragment, entering fullscreen and focusing the first tab when not already fullscreen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void play(Event<LiveChannel> event) {
        if (event.getCode() == 5) {
            if(resumed){
                if (liveFragment.isFullscreen) {
                    liveFragment.showChannel(event.getData());
                } else {
                    binding.tabLayout.getTabAt(DEFAULT_INDEX).view.requestFocus();
                    liveFragment.showChannel(event.getData());
                    liveFragment.enterFullscreen(event.getData());
                }
            }else{
                pendingPlay = true;
            }
        }
    }
}
