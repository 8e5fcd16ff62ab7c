package com.dorravik.iatv.ui.fragment.live;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragVersionInfoBinding;
import com.dorravik.iatv.mvvm.vm.VersionInfoViewModel;

/**
 * Page of LiveMenuFragment. The app version text, filled by the layout's binding from VersionInfoViewModel.
 */
public class VersionInfoFragment extends BaseFragment<VersionInfoViewModel, FragVersionInfoBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.frag_version_info;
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
