/*
 * Declares the abstract version-info binding base, holding the VersionInfoViewModel variable whose
 * Version text the implementation shows.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.VersionInfoViewModel;

abstract public class FragVersionInfoBinding extends ViewDataBinding {

    public VersionInfoViewModel viewModel;

    public FragVersionInfoBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
