/*
 * Shows the home series tab: a banner drawn from recommended series plus category and menu tiles
 * that scale on focus. Recommendations come as a sticky VodSeriesRecommendEvent. If the presenter
 * is null, the data waits in recommendCategory until bindView passes it to the presenter. Unlike
 * the movie tab this fragment is lazy. Its focus helpers are collected in animators and reset when
 * it is hidden.
 */
package com.dorravik.iatv.ui.fragment.home;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import app.handlers.TextFocusSelectListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.VodRecommendCategory;
import com.dorravik.iatv.databinding.FragHomeSeriesBinding;
import com.dorravik.iatv.mvvm.vm.HomeSeriesViewModel;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.dorravik.iatv.utils.EventBus.VodSeriesRecommendEvent;

import app.home.listeners.HomeSeriesClickListener;

import app.live2.AppActivityManager;
import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeSeriesFragment extends BaseFragment<HomeSeriesViewModel, FragHomeSeriesBinding> {
    /**
     * Holds one helper per view passed to animateView; all of them are reset on hide.
     */
    public final ArrayList<FocusScaleHelper> animators = new ArrayList<>();

    /**
     * Holds event data received before the presenter existed; bindView applies it.
     */
    public VodRecommendCategory recommendCategory;

    @Override
    public final boolean isLazy() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frag_home_series;
    }

    @Override
    public final void bindView() {

        // The buffered data is applied first, so the getVodMovies check below sees it.
        if (recommendCategory != null) {
            presenter.setVodMovies(recommendCategory.getVodMovies());
        }

        if (presenter.getVodMovies() != null)
            refreshBanner(presenter.getVodMovies());

        // Seven views get focus scaling, and five get click listeners with indices 0 to 4; img1
        // and seriesItem1 only scale.
        animateView(binding.img1.frameLayout);
        animateView(binding.menuSeriesL);
        animateView(binding.seriesItem1.frameLayout);
        animateView(binding.sprt.rootLayout);
        animateView(binding.tech.rootLayout);
        animateView(binding.senn.rootLayout);
        animateView(binding.live.rootLayout);

        binding.sprt.rootLayout.setOnClickListener(new HomeSeriesClickListener(HomeSeriesFragment.this, 0));
        binding.tech.rootLayout.setOnClickListener(new HomeSeriesClickListener(HomeSeriesFragment.this, 1));
        binding.senn.rootLayout.setOnClickListener(new HomeSeriesClickListener(HomeSeriesFragment.this, 2));
        binding.live.rootLayout.setOnClickListener(new HomeSeriesClickListener(HomeSeriesFragment.this, 3));
        binding.menuSeriesL.setOnClickListener(new HomeSeriesClickListener(HomeSeriesFragment.this, 4));

    }

    /**
     * Sticky delivery on the main thread also covers an event posted before this fragment
     * registered; removing the event afterwards prevents it being delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventAccept(VodSeriesRecommendEvent event) {
        if (presenter == null)
            recommendCategory = event.getData();
        else {
            presenter.setVodMovies(event.getData().getVodMovies());
            refreshBanner(event.getData().getVodMovies());
        }

        EventBusUtils.removeStickyEvent(event);
    }

    /**
     * Empty or null input, or a missing binding, returns early, and the banner is filled only
     * while it is still empty. With more than four movies, subList(1, 4) takes items 1, 2 and 3,
     * so six movies give three entries and the first is skipped. With one to four movies, the
     * whole list is used.
     */
    public final synchronized void refreshBanner(List movies) {
        if (movies == null || movies.isEmpty())
            return;

        if (binding == null || binding.banner == null)
            return;

        if (binding.banner.getData().isEmpty()) {
            List banner = movies.size() > 4 ? movies.subList(1, 4) : movies;
            binding.banner.viewFactory = new AppActivityManager(16);
            // The lifecycle observer is added only alongside the first data, because of the empty
            // check.
            getLifecycle().addObserver(binding.banner);
            binding.banner.setData(banner);
        }
    }

    @Override
    public final void updateData() {
    }

    /**
     * A missing title child yields null, which is still handed to the listener. The helper is
     * activated and reset before its duration and focus listener are set.
     */
    public final void animateView(View view) {
        TextView title = view.findViewById(R.id.title);

        FocusScaleHelper helper = FocusScaleHelper.attach(view);
        helper.active = true;
        helper.resetScale();
        helper.duration = 500L;
        helper.bindFocusListener(new TextFocusSelectListener(title, 9));
        animators.add(helper);
    }

    /**
     * Only hiding resets the collected helpers; becoming visible changes nothing here.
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
