/*
 * Declares the base binding for the records layout; it holds the records grid, the title and count
 * text views, and the VodRecordViewModel that the implementation reads.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.VodRecordViewModel;

public abstract class ActivityVodRecordsBinding extends ViewDataBinding {

    public VodRecordViewModel viewModel;
    public final VerticalGridView recordsGrid;
    public final TextView titleView;
    public final TextView countView;
    public ActivityVodRecordsBinding(DataBindingComponent _bindingComponent, View _root, VerticalGridView recordsGrid, TextView titleView, TextView countView) {
        // The final 1 reserves one observable slot, which the implementation fills with the view
        // model.
        super(_bindingComponent, _root, 1);
        this.recordsGrid = recordsGrid;
        this.titleView = titleView;
        this.countView = countView;
    }
}
