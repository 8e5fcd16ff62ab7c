/*
 * Holds a SearchViewModel for a key layout; a subclass supplies setViewModel and the binding work.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.SearchViewModel;

public abstract class LyKeyBinding extends ViewDataBinding {
    public SearchViewModel viewModel;

    public abstract void setViewModel(SearchViewModel searchViewModel);

    public LyKeyBinding(View view, int i, Object obj) {
        // obj is passed first, then the view, then the count of observed objects.
        super(obj, view, i);
    }
}
