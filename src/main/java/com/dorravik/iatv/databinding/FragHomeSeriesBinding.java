/*
 * Declares the views of the home series layout for subclasses to bind: a banner, a frame layout,
 * four menu item bindings, two series item bindings and the view model they read. The constructor
 * only stores the references it receives. The 7 passed to the parent is the count of observed
 * local field ids, which the implementation numbers 0 to 6.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.HomeSeriesViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class FragHomeSeriesBinding extends ViewDataBinding {
    public HomeSeriesViewModel mViewModel;
    public final ItemHomeSeriesItemBinding img1;
    public final ItemHomeMenuBinding live;
    public final XUIFrameLayout menuSeriesL;
    public final ItemHomeSeriesItemBinding seriesItem1;
    public final ItemHomeMenuBinding senn;
    public final ItemHomeMenuBinding sprt;
    public final ItemHomeMenuBinding tech;
    public final TvBanner banner;

    /**
     * The parameter order differs from the field order, so a subclass must pass the menu bindings
     * as sprt, tech, senn and live.
     */
    public FragHomeSeriesBinding(DataBindingComponent dataBindingComponent, View view, TvBanner tvBanner, ItemHomeSeriesItemBinding img1, XUIFrameLayout menuSeriesL, ItemHomeSeriesItemBinding seriesItem1, ItemHomeMenuBinding sprt, ItemHomeMenuBinding tech, ItemHomeMenuBinding senn, ItemHomeMenuBinding live) {
        super(dataBindingComponent, view, 7);
        this.banner = tvBanner;
        this.img1 = img1;
        this.menuSeriesL = menuSeriesL;
        this.seriesItem1 = seriesItem1;
        this.sprt = sprt;
        this.tech = tech;
        this.senn = senn;
        this.live = live;
    }
}
