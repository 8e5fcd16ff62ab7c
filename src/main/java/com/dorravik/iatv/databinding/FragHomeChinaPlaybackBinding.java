/*
 * Abstract binding for a layout with three RecyclerViews, held as final fields for callers to set
 * up. The super call reserves one local field id for change listeners.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragHomeChinaPlaybackBinding extends ViewDataBinding {

    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;

    public FragHomeChinaPlaybackBinding(DataBindingComponent component, View rootView, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        super(component, rootView, 1);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
    }
}
