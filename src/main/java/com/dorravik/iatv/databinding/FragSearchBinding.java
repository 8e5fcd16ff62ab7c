/*
 * Declares the abstract search-fragment binding base, whose only state is the SearchViewModel
 * field that the implementation reads during binding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.SearchViewModel;

public abstract class FragSearchBinding extends ViewDataBinding {

    public SearchViewModel viewModel;

    public FragSearchBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
