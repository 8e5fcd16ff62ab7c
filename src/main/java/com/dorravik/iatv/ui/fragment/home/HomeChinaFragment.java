/*
 * Home tab for the China category, loaded eagerly because isLazy returns false. It shows a banner
 * of up to six recommended movies alongside menu and category tiles that scale on focus. A sticky
 * event bus event delivers the recommendations; if it arrives before the view model, it is parked
 * in recommendCategory and applied in bindView. bindView also loads categories and binds
 * DataService through a connection and a main-looper handler that reaches this fragment by weak
 * reference; destroy tears both down. Click listeners and focus helpers are set up in updateData.
 */
package com.dorravik.iatv.ui.fragment.home;

import org.greenrobot.eventbus.Subscribe;

import app.live2.AppActivityManager;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import app.home.listeners.HomeServiceConnection;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodRecommendCategory;
import com.dorravik.iatv.databinding.FragHomeChinaBinding;
import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.dorravik.iatv.service.DataService;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.dorravik.iatv.utils.EventBus.VodChinaRecommendEvent;

import app.home.listeners.HomeTabHandler;
import app.home.listeners.HomeChinaClickListener;

import app.live2.FocusScaleHelper;

import app.handlers.TextFocusSelectListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeChinaFragment extends BaseFragment<HomeChinaViewModel, FragHomeChinaBinding> {

    // 服务通信相关字段
    public Messenger serviceMessenger;
    /**
     * Built with index 1, where the Cantonese tab's handler uses 0.
     */
    public final HomeTabHandler uiHandler = new HomeTabHandler(Looper.getMainLooper(), 1);
    public final Messenger replyMessenger = new Messenger(uiHandler);
    public HomeServiceConnection serviceConnection;
    public VodRecommendCategory recommendCategory;
    public final ArrayList animators = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_china;
    }

    @Override
    public boolean isLazy() {
        return false;
    }

    @Override
    public void updateData() {
        // The two menu tiles (0 and 1) and the category frame (2) share one listener class, told
        // apart by index.
        binding.menuOne.rootLayout.setOnClickListener(new HomeChinaClickListener(this, 0));
        binding.menuTwo.rootLayout.setOnClickListener(new HomeChinaClickListener(this, 1));
        // Every helper added here goes into animators and is reset by onHiddenChanged when the tab
        // is hidden.
        this.addFocusAnimation(binding.categoryFrame);
        this.addFocusAnimation(binding.categoryOne.layout);
        this.addFocusAnimation(binding.categoryTwo.layout);
        this.addFocusAnimation(binding.categoryThree.layout);
        this.addFocusAnimation(binding.categoryFour.layout);
        this.addFocusAnimation(binding.categoryFive.layout);
        this.addFocusAnimation(binding.categorySix.layout);
        this.addFocusAnimation(this.binding.menuOne.rootLayout);
        this.addFocusAnimation(this.binding.menuTwo.rootLayout);
        // Pressing up on the category frame and the first two category tiles moves focus to
        // tab_sports.
        binding.categoryFrame.setNextFocusUpId(R.id.tab_sports);
        binding.categoryOne.layout.setNextFocusUpId(R.id.tab_sports);
        binding.categoryTwo.layout.setNextFocusUpId(R.id.tab_sports);
        binding.categoryFrame.setOnClickListener(new HomeChinaClickListener(this, 2));
    }

    @Override
    public void bindView() {
        if (recommendCategory != null)
            presenter.setVodMovies(recommendCategory.getVodMovies());
        if (presenter.getVodMovies() != null) {
            showBanner(presenter.getVodMovies());
        }
        // Categories are requested on every bindView, whether or not a banner was shown.
        presenter.loadCategory();
        uiHandler.weakReference = new WeakReference<>(this);
        serviceConnection = new HomeServiceConnection(2, this);
        Intent intent = new Intent(getContext(), DataService.class);
        // BIND_AUTO_CREATE starts DataService if needed; destroy unbinds the same connection
        // object.
        getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void destroy() {

        if (serviceConnection != null && getContext() != null) {
            getContext().unbindService(serviceConnection);
        }
        if (uiHandler != null) {
            uiHandler.weakReference = null;
            // The weak reference is cleared first, and then passing null drops every queued
            // message and callback on the handler.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.destroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAccept(VodChinaRecommendEvent event) {
        // Tags each movie with the China category id before the movies are stored or shown.
        if (event.getData().getVodMovies() != null)
            for (VodMovie vodMovie : event.getData().getVodMovies())
                vodMovie.setCategoryType(VodCategoryType.CHINA.getId());
        if (presenter == null) recommendCategory = event.getData();
        else {
            presenter.setVodMovies(event.getData().getVodMovies());
            showBanner(event.getData().getVodMovies());
        }
        // Removing the sticky event keeps it from being delivered again to a later subscriber.
        EventBusUtils.removeStickyEvent(event);
    }

    public synchronized void showBanner(final List<VodMovie> movies) {
        if (binding == null || binding.banner == null || movies == null || movies.isEmpty()) {
            return;
        }

        // The banner is filled only while empty: with 9 movies it shows the first 6, and with 4 it
        // shows all 4.
        if (binding.banner.getData().isEmpty()) {
            // subList returns a view backed by the caller's list, not a copy.
            final List<VodMovie> limitedMovies = movies.size() > 6 ?
                    movies.subList(0, 6) : movies;

            binding.banner.viewFactory = new AppActivityManager(16);
            getLifecycle().addObserver(binding.banner);
            binding.banner.setData(limitedMovies);
        }
    }

    /**
     * 包装 View 添加焦点动画
     */
    public void addFocusAnimation(View view) {
        TextView titleView = (TextView) view.findViewById(R.id.title);
        FocusScaleHelper helper = FocusScaleHelper.attach(view);
        helper.active = true;
        helper.resetScale();
        helper.duration = 500L;
        // Passes the title view, or null when there is none, with index 7 where the Cantonese tab
        // uses 6.
        helper.bindFocusListener(new TextFocusSelectListener(titleView, 7));
        animators.add(helper);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Helpers are reset only when the fragment becomes hidden; showing it again does nothing
        // here.
        if (hidden) {
            for (FocusScaleHelper a : (ArrayList<FocusScaleHelper>) animators) {
                a.reset();
            }
        }

    }
}
