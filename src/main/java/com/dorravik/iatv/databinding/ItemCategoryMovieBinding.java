/*
 * Declares the abstract binding base for a movie list item, holding the outer XUILinearLayout, the
 * title text and the VodMovie to show. It passes zero observed local fields, so the movie is read
 * only when the binding is set or invalidated.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorravik.iatv.bean.VodMovie;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

abstract public class ItemCategoryMovieBinding extends ViewDataBinding {

    // views
    public final com.xuexiang.xui.widget.layout.XUILinearLayout layout;
    public final TextView title;

    // variables
    public VodMovie vodMovie;

    public ItemCategoryMovieBinding(DataBindingComponent bindingComponent, View root, com.xuexiang.xui.widget.layout.XUILinearLayout layout, TextView title) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.title = title;
    }

}
