/*
 * Base for a category tile binding that holds a clickable frame layout and an icon image. It also
 * declares the category and view model variables, which the subclass writes into those views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class ItemHomeChinaCategoryBinding extends ViewDataBinding {

    // variables
    public VodCategory mCategory;
    public HomeChinaViewModel mViewModel;
    // views
    public final XUIFrameLayout layout;
    public final ImageView icon;

    public ItemHomeChinaCategoryBinding(DataBindingComponent bindingComponent, View root
        , XUIFrameLayout rootLayout
        , ImageView icon
        ) {
        // Reserves one observable slot, which the subclass fills with the view model.
        super(bindingComponent, root, 1);
        this.layout = rootLayout;
        this.icon = icon;
    }

    public abstract void setCategory(VodCategory category);

    public abstract void setViewModel(HomeChinaViewModel viewModel);
}
