/*
 * Declares the binding for a series tile: it holds the VodMovie shown and the HomeSeriesViewModel
 * that handles taps, plus the clickable frame and title view. The abstract setters let callers set
 * both through ItemHomeSeriesItemBindingImpl.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeSeriesViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class ItemHomeSeriesItemBinding extends ViewDataBinding {

    public VodMovie movie;
    public HomeSeriesViewModel viewModel;
    public final XUIFrameLayout frameLayout;
    public final TextView titleView;

    public ItemHomeSeriesItemBinding(DataBindingComponent bindingComponent, View root, XUIFrameLayout frameLayout,
            TextView titleView) {
        // One observable field slot, which the subclass fills with the view model at index 0.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

    public abstract void setMovie(VodMovie movie);

    public abstract void setViewModel(HomeSeriesViewModel viewModel);
}
