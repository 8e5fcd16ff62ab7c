package com.dorravik.iatv.ui.fragment.live;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragMobileAppBinding;
import com.dorravik.iatv.mvvm.vm.MobileAppViewModel;

/**
 * Page of LiveMenuFragment. The mobile-app page of the live menu; its layout shows only fixed content.
 */
public class MobileAppFragment extends BaseFragment<MobileAppViewModel, FragMobileAppBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.frag_mobile_app;
    }

    @Override
    public final void updateData() {
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final void bindView() {
    }
}
