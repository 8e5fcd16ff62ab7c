/*
 * Lazily loaded home tab for the Cantonese category, showing a banner of recommended movies beside
 * menu and category tiles that scale on focus. Recommendations arrive as a sticky event bus event.
 * If the event comes before the view model exists, it is parked in recommendCategory and applied
 * in bindView; otherwise it goes straight to the banner. bindView also binds DataService with a
 * connection and a main-looper handler that points back to this fragment through a weak reference,
 * and destroy unbinds the service and clears both the reference and queued messages. Hiding the
 * fragment resets every focus helper.
 */
package com.dorravik.iatv.ui.fragment.home;

import app.listeners.ViewClickListener;

import org.greenrobot.eventbus.Subscribe;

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
import com.dorravik.iatv.databinding.FragHomeCantoneseBinding;
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.dorravik.iatv.service.DataService;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.dorravik.iatv.utils.EventBus.VodCantoneseRecommendEvent;

import app.home.listeners.HomeCantoneseVodListener;
import app.home.listeners.HomeTabHandler;

import app.live2.FocusScaleHelper;
import app.live2.AppActivityManager;

import app.handlers.TextFocusSelectListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeCantoneseFragment extends BaseFragment<HomeCantoneseViewModel, FragHomeCantoneseBinding> {

    // 服务通信相关字段
    public Messenger serviceMessenger;
    /**
     * The handler runs on the main looper, so replies that reach it through replyMessenger are
     * handled on the UI thread.
     */
    public final HomeTabHandler uiHandler = new HomeTabHandler(Looper.getMainLooper(), 0);
    public final Messenger replyMessenger = new Messenger(uiHandler);
    public HomeServiceConnection serviceConnection;

    public VodRecommendCategory recommendCategory;
    public final ArrayList animators = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_cantonese;
    }

    @Override
    public boolean isLazy() {
        return true;
    }

    @Override
    public void updateData() {
        // Does nothing while no view model is attached.
        if (presenter != null)
            presenter.loadCategory();
    }

    @Override
    public void bindView() {

        binding.menuRight.rootLayout.setOnClickListener(new HomeCantoneseVodListener(this, 0));
        binding.menuLeft.rootLayout.setOnClickListener(new HomeCantoneseVodListener(this, 1));
        // Applies a recommendation that eventAccept stored because it arrived before the view
        // model existed.
        if (recommendCategory != null)
            presenter.setVodMovies(recommendCategory.getVodMovies());
        if (presenter.getVodMovies() != null) {
            showBanner(presenter.getVodMovies());
        }
        addFocusAnimation(this.binding.menuLeft.rootLayout);
        addFocusAnimation(this.binding.menuRight.rootLayout);
        addFocusAnimation(this.binding.movieOne.layout);
        addFocusAnimation(this.binding.movieTwo.layout);
        addFocusAnimation(this.binding.movieThree.layout);
        addFocusAnimation(this.binding.categoryThree.layout);
        addFocusAnimation(this.binding.categoryOne.layout);
        addFocusAnimation(this.binding.categoryFour.layout);
        addFocusAnimation(this.binding.categoryTwo.layout);
        addFocusAnimation(this.binding.frameLayout);
        // Pressing up on the third and fourth category tiles moves focus to the tab_kids view
        // instead of the nearest view above.
        this.binding.categoryThree.layout.setNextFocusUpId(R.id.tab_kids);
        this.binding.categoryFour.layout.setNextFocusUpId(R.id.tab_kids);
        binding.frameLayout.setOnClickListener(new ViewClickListener(9, this));
        // The handler reaches this fragment only through a weak reference, which is set here and
        // cleared in destroy.
        uiHandler.weakReference = new WeakReference<>(this);
        serviceConnection = new HomeServiceConnection(1, this);
        Intent intent = new Intent(getContext(), DataService.class);
        // BIND_AUTO_CREATE starts DataService if it is not already running; the binding lasts
        // until destroy unbinds the same connection.
        getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void destroy() {
        if (serviceConnection != null && getContext() != null) {
            getContext().unbindService(serviceConnection);
        }
        if (uiHandler != null) {
            uiHandler.weakReference = null;
            // Passing null to removeCallbacksAndMessages drops every pending callback and message
            // on this handler.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.destroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAccept(VodCantoneseRecommendEvent event) {
        // Tags each movie with the Cantonese category id before the movies are stored or shown.
        if (event.getData().getVodMovies() != null)
            for (VodMovie vodMovie : event.getData().getVodMovies())
                vodMovie.setCategoryType(VodCategoryType.CANTONESE.getId());
        if (presenter == null) recommendCategory = event.getData();
        else {
            presenter.setVodMovies(event.getData().getVodMovies());
            showBanner(event.getData().getVodMovies());
        }
        // Removing the sticky event stops it from being delivered again to a later subscriber,
        // such as a recreated fragment.
        EventBusUtils.removeStickyEvent(event);
    }

    public synchronized void showBanner(List<VodMovie> movies) {
        if (binding == null || binding.banner == null) {
            return;
        }
        if (movies == null || movies.isEmpty()) {
            return;
        }
        // The banner is filled only while it is empty, so later calls leave its data in place;
        // with 8 movies, only the first 5 are shown.
        if (binding.banner.getData().isEmpty()) {
            if (movies.size() > 5) {
                movies = movies.subList(0, 5);
            }
            binding.banner.viewFactory = new AppActivityManager(15);
            // Registered as a lifecycle observer so the banner receives this fragment's lifecycle
            // callbacks.
            getLifecycle().addObserver(binding.banner);
            binding.banner.setData(movies);
        }
    }

    /**
     * 包装 View 添加焦点动画
     */
    public void addFocusAnimation(View view) {
        // findViewById returns null when the view has no child with id title, and that null is
        // passed on as is.
        TextView titleView = (TextView) view.findViewById(R.id.title);
        FocusScaleHelper helper = FocusScaleHelper.attach(view);
        helper.active = true;
        helper.resetScale();
        helper.duration = 500L;
        helper.bindFocusListener(new TextFocusSelectListener(titleView, 6));
        // Each helper is kept so that onHiddenChanged can reset all of them.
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
