package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.dorravik.iatv.mvvm.vm.SubViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

/**
 * Grid and empty-text views bound to SubViewModel. Two observed slots: 0 for the view model, 1 for
 * its viewState LiveData.
 */
abstract public class FragSubBinding extends ViewDataBinding {

    // views
    public final StateVerticalGridView gridView;
    public final android.widget.TextView emptyText;

    public SubViewModel viewModel;

    public FragSubBinding(d_2 bindingComponent, View root, StateVerticalGridView gridView, android.widget.TextView emptyText) {
        super(root, 2, bindingComponent);
        this.gridView = gridView;
        this.emptyText = emptyText;
    }
}
