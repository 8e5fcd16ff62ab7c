/*
 * Declares the abstract grid fragment binding base, holding the state grid, the empty text and the
 * SubViewModel variable. It reserves two observed local fields, which the implementation uses for
 * the view model and its view-state LiveData.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorravik.iatv.mvvm.vm.SubViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

abstract public class FragSubBinding extends ViewDataBinding {

    // views
    public final StateVerticalGridView gridView;
    public final android.widget.TextView emptyText;

    public SubViewModel viewModel;

    public FragSubBinding(DataBindingComponent bindingComponent, View root, StateVerticalGridView gridView, android.widget.TextView emptyText) {
        super(bindingComponent, root, 2);
        this.gridView = gridView;
        this.emptyText = emptyText;
    }
}
