/*
 * Declares the abstract user-info binding base, holding the UserInfoViewModel variable whose login
 * result the implementation reads.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.UserInfoViewModel;

abstract public class FragUserInfoBinding extends ViewDataBinding {

    public UserInfoViewModel viewModel;

    public FragUserInfoBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
