package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds only the pager. It passes 0 where the view-model bindings above pass 1, and it declares no
 * viewModel.
 */
public abstract class DialogAppSetBinding extends l_2 {

    public final ViewPager2 pager;
    public DialogAppSetBinding(d_2 _bindingComponent, View _root, ViewPager2 pager) {
        super(_root, 0, _bindingComponent);
        this.pager = pager;
    }
}
