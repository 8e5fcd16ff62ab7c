/*
 * Activation screen that only supplies its layout, activity_activate, to BaseActivity; bindView
 * and updateData are empty, so it adds no behaviour of its own.
 */
package com.dorravik.iatv.ui.activity;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.databinding.ActivityActivateBinding;
import com.dorravik.iatv.mvvm.vm.ActivateViewModel;

public class ActivateActivity extends BaseActivity<ActivateViewModel, ActivityActivateBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate;
    }

    @Override
    public void bindView() {

    }


    @Override
    public void updateData() {

    }
}
