package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.ui.widget.BannerPagerAdapter;
import app.ui.widget.BannerViewFactory;
import app.ui.widget.FixedDurationScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Poster banner of the VOD home tabs. The screen sets viewFactory, which builds and fills one page
 * per item, then setData. With more than one item the pages loop and turn on their own every few
 * seconds while the screen is started; the screen adds the banner as an observer of its lifecycle.
 */
public class TvBanner extends FrameLayout implements DefaultLifecycleObserver {
    private static final long TURN_INTERVAL_MS = 5000L;
    private static final int SCROLL_DURATION_MS = 800;

    public List items = new ArrayList();
    public BannerViewFactory viewFactory;

    private final ViewPager pager;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    public TvBanner(Context context) {
        this(context, null);
    }

    public TvBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // The pager's own scroller takes the duration of the swipe; a fixed duration gives every
        // automatic turn the same slow slide.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(context);
            scroller.scrollDuration = SCROLL_DURATION_MS;
            scrollerField.set(pager, scroller);
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own scroller
        }
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public List getData() {
        return items;
    }

    /** Shows the items from the first one. */
    public void setData(List data) {
        items = data == null ? new ArrayList() : data;
        pager.setAdapter(new BannerPagerAdapter(this));
        // A looping pager starts in the middle of its range, at a page that shows item 0.
        if (items.size() > 1) {
            int middle = Integer.MAX_VALUE / 2;
            pager.setCurrentItem(middle - middle % items.size(), false);
        }
        restartTurning();
    }

    /** The index in getData() of the item shown now. */
    public int getCurrentItem() {
        return items.isEmpty() ? 0 : pager.getCurrentItem() % items.size();
    }

    private void restartTurning() {
        removeCallbacks(turnPage);
        if (started && items.size() > 1) postDelayed(turnPage, TURN_INTERVAL_MS);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        started = true;
        restartTurning();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        started = false;
        removeCallbacks(turnPage);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        started = false;
        removeCallbacks(turnPage);
        owner.getLifecycle().removeObserver(this);
    }
}
