package com.dorravik.iatv.ui.fragment.live;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragUserInfoBinding;
import com.dorravik.iatv.mvvm.vm.UserInfoViewModel;

/**
 * Page of LiveMenuFragment. The user's licence details (code, expiry), filled by the layout's binding from UserInfoViewModel.loginResult.
 */
public class UserInfoFragment extends BaseFragment<UserInfoViewModel, FragUserInfoBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.frag_user_info;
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
