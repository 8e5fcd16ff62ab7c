/*
 * Base for a kids movie tile binding: it keeps a clickable frame layout and a title text, along
 * with the movie and view model variables that the subclass binds. The cover image is held by the
 * subclass, not here.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeKidsViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class ItemHomeKidsBinding extends ViewDataBinding {

    // variables
    public VodMovie mMovie;
    public HomeKidsViewModel mViewModel;
    // views
    public final XUIFrameLayout rootLayout;
    public final TextView titleView;

    public ItemHomeKidsBinding(DataBindingComponent bindingComponent, View root
        , XUIFrameLayout rootLayout
        , TextView titleView
        ) {
        // One observable slot, which the subclass uses for the view model.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(HomeKidsViewModel viewModel);

    public abstract void setMovie(VodMovie movie);
}
