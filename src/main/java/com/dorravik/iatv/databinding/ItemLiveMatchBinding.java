/*
 * Declares the binding for a live match row, holding the FootballMatchWithChannel shown and its
 * status text view; ItemLiveMatchBindingImpl keeps the other views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.FootballMatchWithChannel;

public abstract class ItemLiveMatchBinding extends ViewDataBinding {

    public FootballMatchWithChannel match;
    public final TextView statusView;

    public ItemLiveMatchBinding(DataBindingComponent bindingComponent, View root, TextView statusView) {
        // Zero observable fields: changes inside a match show only when it is set again.
        super(bindingComponent, root, 0);
        this.statusView = statusView;
    }
}
