/*
 * Shows the kids tab: four menu tiles and five content tiles that scale on focus, with movie data
 * delivered by a sticky event. The event can arrive before the view model exists, so eventAccept
 * then stores its category in pendingCategory and bindView passes those movies on once presenter
 * is set; otherwise the movies go straight to the presenter. Every focus helper is kept in
 * animators so hiding the tab can reset them all.
 */
package com.dorravik.iatv.ui.fragment.home;

import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import app.live2.FocusScaleHelper;
import app.home.listeners.HomeKidsClickListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.VodRecommendCategory;
import com.dorravik.iatv.databinding.FragHomeKidsBinding;
import com.dorravik.iatv.mvvm.vm.HomeKidsViewModel;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.dorravik.iatv.utils.EventBus.VodKidsRecommendEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页少儿Tab
 */
@BindEventBus
public class HomeKidsFragment extends BaseFragment<HomeKidsViewModel, FragHomeKidsBinding> {

    public final ArrayList<FocusScaleHelper> animators = new ArrayList<>();
    public VodRecommendCategory pendingCategory;

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_kids;
    }

    @Override
    public boolean isLazy() {
        return true;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void bindView() {

        // Applies a category that arrived before binding; the sticky event is removed after
        // handling, so without this step data delivered early would not reach the presenter.
        if (pendingCategory != null) {
            this.presenter.setMovies(pendingCategory.getVodMovies());
        }

        attachAnimator(this.binding.menuItem1.rootLayout);
        attachAnimator(this.binding.menuItem2.rootLayout);
        attachAnimator(this.binding.menuItem3.rootLayout);
        attachAnimator(this.binding.menuItem4.rootLayout);
        attachAnimator(this.binding.kidsItem1.rootLayout);
        attachAnimator(this.binding.kidsItem2.rootLayout);
        attachAnimator(this.binding.kidsItem3.rootLayout);
        attachAnimator(this.binding.kidsItem4.rootLayout);
        attachAnimator(this.binding.kidsItem5.rootLayout);

        // Each menu tile gets its own listener instance with index 0 to 3; the five content tiles
        // only get the focus animation.
        this.binding.menuItem1.rootLayout.setOnClickListener(new HomeKidsClickListener(this,  0));
        this.binding.menuItem2.rootLayout.setOnClickListener(new HomeKidsClickListener(this,  1));
        this.binding.menuItem3.rootLayout.setOnClickListener(new HomeKidsClickListener(this,  2));
        this.binding.menuItem4.rootLayout.setOnClickListener(new HomeKidsClickListener(this,  3));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAccept(VodKidsRecommendEvent event) {
        if (this.presenter == null) {
            pendingCategory = event.getData();
        } else {
            this.presenter.setMovies(event.getData().getVodMovies());
        }
        //-----------黏性事件处理---------------
        EventBusUtils.removeStickyEvent(event);
    }

    /**
     * The helper is activated, its scale reset, given a 500 ms duration and bound to focus changes
     * with a null listener before being stored for later resets.
     */
    public void attachAnimator(View view) {
        FocusScaleHelper animator = FocusScaleHelper.attach(view);
        animator.active = true;
        animator.resetScale();
        animator.duration = 500L;
        animator.bindFocusListener(null);
        animators.add(animator);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Helpers are reset only when the tab becomes hidden; showing it again does nothing to
        // them here.
        if (hidden) {
            for (FocusScaleHelper animator : animators) {
                animator.reset();
            }
        }
    }
}
