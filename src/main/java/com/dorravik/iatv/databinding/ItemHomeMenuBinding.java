/*
 * Base for a home menu item binding with a title, an icon resource and a background resource. The
 * subclass applies all three to a single root layout and its child views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {

    // variables
    public Integer mBackgroundRes;
    public Integer mIconRes;
    public String mTitle;
    // views
    public final XUILinearLayout rootLayout;

    public ItemHomeMenuBinding(DataBindingComponent bindingComponent, View root
        , XUILinearLayout rootLayout
        ) {
        // No observable slots; the variables are plain values.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setIconRes(Integer iconRes);

    public abstract void setBackgroundRes(Integer backgroundRes);

    public abstract void setTitle(String title);
}
