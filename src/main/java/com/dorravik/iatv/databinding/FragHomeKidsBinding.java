/*
 * Abstract binding for a kids home layout. It holds a LinearLayout root, five included kids item
 * bindings and four included menu item bindings as final fields, plus a HomeKidsViewModel that can
 * be reassigned. The implementing class supplies these from the mapped views and provides the
 * binding logic. The super call reserves ten local field ids for change listeners.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.HomeKidsViewModel;

public abstract class FragHomeKidsBinding extends ViewDataBinding {

    /**
     * Not final, so it can hold whichever view model is assigned later; it is null until then.
     */
    public HomeKidsViewModel mViewModel;
    public final LinearLayout rootLayout;
    public final ItemHomeKidsBinding kidsItem1;
    public final ItemHomeKidsBinding kidsItem2;
    public final ItemHomeKidsBinding kidsItem3;
    public final ItemHomeKidsBinding kidsItem4;
    public final ItemHomeKidsBinding kidsItem5;
    public final ItemHomeMenuBinding menuItem1;
    public final ItemHomeMenuBinding menuItem2;
    public final ItemHomeMenuBinding menuItem3;
    public final ItemHomeMenuBinding menuItem4;

    public FragHomeKidsBinding(DataBindingComponent component, View rootView, LinearLayout rootLayout, ItemHomeKidsBinding kidsItem1, ItemHomeKidsBinding kidsItem2, ItemHomeKidsBinding kidsItem3, ItemHomeKidsBinding kidsItem4, ItemHomeKidsBinding kidsItem5, ItemHomeMenuBinding menuItem1, ItemHomeMenuBinding menuItem2, ItemHomeMenuBinding menuItem3, ItemHomeMenuBinding menuItem4) {
        super(component, rootView, 10);
        this.rootLayout = rootLayout;
        this.kidsItem1 = kidsItem1;
        this.kidsItem2 = kidsItem2;
        this.kidsItem3 = kidsItem3;
        this.kidsItem4 = kidsItem4;
        this.kidsItem5 = kidsItem5;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
    }
}
