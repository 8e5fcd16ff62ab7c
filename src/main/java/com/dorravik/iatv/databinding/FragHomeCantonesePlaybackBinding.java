/*
 * Declares a binding for a layout with three RecyclerViews, exposed as final fields for the caller
 * to set up; it passes 1 to ViewDataBinding as the count of observable slots.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragHomeCantonesePlaybackBinding extends ViewDataBinding {


    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final RecyclerView recyclerThird;


    public FragHomeCantonesePlaybackBinding(DataBindingComponent bindingComponent, View root,
                                            RecyclerView recyclerFirst, RecyclerView recyclerSecond,
                                            RecyclerView recyclerThird) {
        super(bindingComponent, root, 1);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
    }


}
