package com.dorravik.iatv.ui.fragment.home;

import eventbus.Subscribe;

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

import banner.BannerTransformer;

import app.home.listeners.HomeMovieClickListener;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Not lazy: it receives a sticky recommendation event that can arrive before or after its views
 * exist.
 */
@BindEventBus
public class HomeMovieFragment extends BaseFragment<HomeMovieViewModel, FragHomeMovieBinding> {
    public final ArrayList<FocusScaleHelper> animators = new ArrayList<>();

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

        // Hands over data that eventAccept cached while the presenter was still null.
        if (recommendCategory != null)
            presenter.setMovies(recommendCategory.getVodMovies());

        if (presenter.getMovies() != null)
            refreshBanner(presenter.getMovies());

        // Nine views get focus animation, but only six get click handlers below, with indices 0 to
        // 5.
        animateView(binding.entryLast);
        animateView(binding.card1.container);
        animateView(binding.card2.container);
        animateView(binding.card3.container);
        animateView(binding.card4.container);
        animateView(binding.card5.container);
        animateView(binding.card6.container);
        animateView(binding.card7.container);
        animateView(binding.entryFirst);

        binding.entryFirst.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 0));
        binding.card1.container.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 1));
        binding.card2.container.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 2));
        binding.card3.container.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 3));
        binding.card4.container.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 4));
        binding.entryLast.setOnClickListener(new HomeMovieClickListener(HomeMovieFragment.this, 5));

    }

    /**
     * Delivered on the main thread, including a sticky event posted before registration. Without a
     * presenter the data is only cached for bindView. The event is then removed so it is consumed
     * once.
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
     * Fills the banner once: an already populated banner is left as is, so later events update
     * only the presenter. At most the first three movies are shown; for 5 movies that is indices
     * 0..2.
     */
    public final synchronized void refreshBanner(List movies) {
        if (binding == null || binding.banner == null)
            return;

        if (movies != null && !movies.isEmpty() && binding.banner.getData().isEmpty()) {
            List banner = movies.size() > 3 ?
                    movies.subList(0, 3) : movies;

            binding.banner.transformer = new BannerTransformer(16);
            getLifecycle().a(binding.banner);
            binding.banner.setData(banner);
        }
    }

    @Override
    public final void updateData() {

    }

    /**
     * Expects a child with id title. Each helper is kept in animators so it can be reset when the
     * fragment is hidden.
     */
    public final void animateView(View view) {
        TextView title = view.findViewById(R.id.title);

        FocusScaleHelper helper = FocusScaleHelper.attach(view);
        helper.active = true;
        helper.scale();
        helper.duration = 500L;
        helper.handler(new TextFocusSelectListener(title, 8));
        animators.add(helper);
    }

    /**
     * Resets every helper on hide so no view keeps its focused scale.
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
