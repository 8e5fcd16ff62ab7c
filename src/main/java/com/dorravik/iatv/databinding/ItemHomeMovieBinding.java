/*
 * Base for a movie tile binding: it holds the frame layout, cover image and title text, together
 * with the movie and view model variables. It leaves the setters to the subclass, which writes the
 * movie into the views and routes clicks to the view model.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeMovieViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class ItemHomeMovieBinding extends ViewDataBinding {

    // variables
    public VodMovie mMovie;
    public HomeMovieViewModel mViewModel;
    // views
    public final XUIFrameLayout rootLayout;
    public final ImageView coverView;
    public final TextView titleView;

    public ItemHomeMovieBinding(DataBindingComponent bindingComponent, View root
        , XUIFrameLayout rootLayout
        , ImageView coverView
        , TextView titleView
        ) {
        // One observable slot, which the subclass uses for the view model.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(HomeMovieViewModel viewModel);

    public abstract void setMovie(VodMovie movie);
}
