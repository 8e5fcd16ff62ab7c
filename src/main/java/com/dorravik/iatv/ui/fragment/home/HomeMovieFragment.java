/*
 * Shows the home movie tab: a banner of up to three recommended movies plus menu and movie tiles
 * that scale on focus. Recommendations arrive as a sticky VodMovieRecommendEvent. If the presenter
 * does not exist yet, the category is parked in recommendCategory, and bindView pushes it into the
 * presenter before drawing the banner. Every focus helper created in animateView is kept in
 * animators so that all of them can be reset when the tab is hidden.
 */
package com.dorravik.iatv.ui.fragment.home;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import app.handlers.TextFocusSelectListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.VodRecommendCategory;
import com.dorravik.iatv.databinding.FragHomeMovieBinding;
import com.dorravik.iatv.mvvm.vm.HomeMovieViewModel;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.dorravik.iatv.utils.EventBus.VodMovieRecommendEvent;

import app.live2.AppActivityManager;

import app.home.listeners.HomeMovieClickListener;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeMovieFragment extends BaseFragment<HomeMovieViewModel, FragHomeMovieBinding> {
    /**
     * Holds one helper per view passed to animateView; onHiddenChanged resets them all.
     */
    public final ArrayList<FocusScaleHelper> animators = new ArrayList<>();

    /**
     * Holds an event's data that arrived while presenter was still null, for bindView to apply.
     */
    public VodRecommendCategory recommendCategory;

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frag_home_movie;
    }

    @Override
    public final void bindView() {

        // The buffered movies must reach the presenter first, because the banner is built from
        // what the presenter returns.
        if (recommendCategory != null)
            presenter.setMovies(recommendCategory.getVodMovies());

        if (presenter.getMovies() != null)
            refreshBanner(presenter.getMovies());

        // Nine views get focus scaling; six of them get click listeners with indices 0 to 5. The
        // three movie tiles are scaled but get no listener here.
        animateView(binding.frameLayout);
        animateView(binding.menuOne.rootLayout);
        animateView(binding.menuTwo.rootLayout);
        animateView(binding.menuThree.rootLayout);
        animateView(binding.menuFour.rootLayout);
        animateView(binding.movieOne.rootLayout);
        animateView(binding.movieTwo.rootLayout);
        animateView(binding.movieThree.rootLayout);
        animateView(binding.linearLayout);

        binding.linearLayout.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 0));
        binding.menuOne.rootLayout.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 1));
        binding.menuTwo.rootLayout.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 2));
        binding.menuThree.rootLayout.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 3));
        binding.menuFour.rootLayout.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 4));
        binding.frameLayout.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 5));

    }

    /**
     * Being sticky, this also receives an event posted before registration, on the main thread.
     * Removing it afterwards stops it being delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventAccept(VodMovieRecommendEvent event) {
        if (presenter != null) {
            presenter.setMovies(event.getData().getVodMovies());
            refreshBanner(event.getData().getVodMovies());
        } else
            recommendCategory = event.getData();

        EventBusUtils.removeStickyEvent(event);
    }

    /**
     * Fills the banner only while it is still empty, so later calls do nothing. It takes at most
     * the first three movies: with five, subList(0, 3) gives items 0, 1 and 2; with two, both are
     * used. subList is a view backed by the given list.
     */
    public final synchronized void refreshBanner(List movies) {
        // The event path can call this before the view is bound; then it returns and relies on
        // bindView calling it again.
        if (binding == null || binding.banner == null)
            return;

        if (movies != null && !movies.isEmpty() && binding.banner.getData().isEmpty()) {
            List banner = movies.size() > 3 ?
                    movies.subList(0, 3) : movies;

            binding.banner.viewFactory = new AppActivityManager(16);
            // The banner is added as a lifecycle observer once, together with the first data,
            // because of the empty-data check above.
            getLifecycle().addObserver(binding.banner);
            binding.banner.setData(banner);
        }
    }

    @Override
    public final void updateData() {

    }

    /**
     * findViewById returns null when the view has no child with id title, and that null is passed
     * on to the listener. The helper is activated and its scale reset before the duration and
     * focus listener are set.
     */
    public final void animateView(View view) {
        TextView title = view.findViewById(R.id.title);

        FocusScaleHelper helper = FocusScaleHelper.attach(view);
        helper.active = true;
        helper.resetScale();
        helper.duration = 500L;
        helper.bindFocusListener(new TextFocusSelectListener(title, 8));
        animators.add(helper);
    }

    /**
     * Only hiding triggers a reset of every collected helper; showing the tab again does nothing
     * here.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden)
            for (FocusScaleHelper animator : animators) {
                animator.reset();
            }
    }
}
