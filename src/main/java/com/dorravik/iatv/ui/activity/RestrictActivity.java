/*
 * Shows a screen with two entry blocks, vodLayout and liveLayout. Its only setup turns on
 * FocusScaleHelper for each block, and it loads no data.
 */
package com.dorravik.iatv.ui.activity;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.databinding.ActivityRestrictBinding;
import com.dorravik.iatv.mvvm.vm.RestrictViewModel;

import app.live2.FocusScaleHelper;

public class RestrictActivity extends BaseActivity<RestrictViewModel, ActivityRestrictBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_restrict;
    }


    @Override
    public final void updateData() {

    }

    @Override
    public final void bindView() {
        FocusScaleHelper.enable(binding.vodLayout);
        FocusScaleHelper.enable(binding.liveLayout);
    }

}
