/*
 * Holds the home sports layout's two RecyclerViews and three LinearLayouts for subclasses to use,
 * and the constructor only stores them. The 1 passed to the parent means one observed local field,
 * numbered 0.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragHomeSportsBinding extends ViewDataBinding {
    public final LinearLayout senn;
    public final LinearLayout series;

    public final RecyclerView slideListView;
    public final RecyclerView sportsLiveList;
    public final LinearLayout sprt;

    /**
     * The arguments arrive as slideListView, sportsLiveList, senn, sprt and series, and the
     * implementation must pass its slots in that order.
     */
    public FragHomeSportsBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView slideListView, RecyclerView sportsLiveList, LinearLayout senn, LinearLayout sprt, LinearLayout series) {
        super(dataBindingComponent, view, 1);
        this.slideListView = slideListView;
        this.sportsLiveList = sportsLiveList;
        this.senn = senn;
        this.sprt = sprt;
        this.series = series;
    }
}
