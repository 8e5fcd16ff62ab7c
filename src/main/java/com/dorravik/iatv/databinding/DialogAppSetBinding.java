/*
 * Declares the base binding for a dialog layout that exposes only a ViewPager2; the 0 passed to
 * the superclass reserves no observable slots, so it has no bound variable.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DialogAppSetBinding extends ViewDataBinding {

    public final ViewPager2 pager;
    public DialogAppSetBinding(DataBindingComponent _bindingComponent, View _root, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
    }
}
