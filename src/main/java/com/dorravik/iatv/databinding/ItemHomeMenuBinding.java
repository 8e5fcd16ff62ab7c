package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Fields for one menu entry. Icon and background are nullable resource ids that the implementation
 * maps to 0. There are no observed fields, hence the 0.
 */
public abstract class ItemHomeMenuBinding extends l_2 {

    // variables
    public Integer mBackgroundRes;
    public Integer mIconRes;
    public String mTitle;
    // views
    public final XUILinearLayout rootLayout;

    public ItemHomeMenuBinding(d_2 bindingComponent, View root
        , XUILinearLayout rootLayout
        ) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public abstract void setIconRes(Integer iconRes);

    public abstract void setBackgroundRes(Integer backgroundRes);

    public abstract void setTitle(String title);
}
