/*
 * Declares the binding for a home layout with a banner, a framed area, six category items and two
 * menu items, all final fields set once by the constructor. viewModel is a plain mutable field for
 * the HomeChinaViewModel, and the constructor passes 9 to ViewDataBinding as the number of
 * observable slots.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class FragHomeChinaBinding extends ViewDataBinding {


    public final TvBanner banner;

    public final XUIFrameLayout categoryFrame;

    public final ItemHomeChinaCategoryBinding categoryOne;

    public final ItemHomeChinaCategoryBinding categoryTwo;

    public final ItemHomeChinaCategoryBinding categoryThree;

    public final ItemHomeChinaCategoryBinding categoryFour;

    public final ItemHomeChinaCategoryBinding categoryFive;

    public final ItemHomeChinaCategoryBinding categorySix;

    public final ItemHomeMenuBinding menuOne;

    public final ItemHomeMenuBinding menuTwo;

    /**
     * Not final and not set by the constructor, so it stays null until assigned elsewhere.
     */
    public HomeChinaViewModel viewModel;


    public FragHomeChinaBinding(DataBindingComponent bindingComponent, View root,
        TvBanner banner, XUIFrameLayout categoryFrame, ItemHomeChinaCategoryBinding categoryOne,
        ItemHomeChinaCategoryBinding categoryTwo, ItemHomeChinaCategoryBinding categoryThree,
        ItemHomeChinaCategoryBinding categoryFour, ItemHomeChinaCategoryBinding categoryFive,
        ItemHomeChinaCategoryBinding categorySix, ItemHomeMenuBinding menuOne,
        ItemHomeMenuBinding menuTwo)
    {
        // 9 is the number of observable slots a concrete binding may register objects in.
        super(bindingComponent, root, 9);
        this.banner = banner;
        this.categoryFrame = categoryFrame;
        this.categoryOne = categoryOne;
        this.categoryTwo = categoryTwo;
        this.categoryThree = categoryThree;
        this.categoryFour = categoryFour;
        this.categoryFive = categoryFive;
        this.categorySix = categorySix;
        this.menuOne = menuOne;
        this.menuTwo = menuTwo;
    }
}
