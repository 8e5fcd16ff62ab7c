/*
 * Holds the list grid, delete-all text and empty text of the collects screen together with the
 * VodCollectViewModel they show. The constructor only stores the views it is given, and the 1
 * passed to ViewDataBinding reserves one observed local field for the view model.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVodCollectsBinding extends ViewDataBinding {
    public final androidx.leanback.widget.VerticalGridView listView;
    public final android.widget.TextView deleteAllView;
    public final android.widget.TextView emptyView;
    public com.dorravik.iatv.mvvm.vm.VodCollectViewModel mViewModel;

    public ActivityVodCollectsBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.leanback.widget.VerticalGridView listView
        , android.widget.TextView deleteAllView
        , android.widget.TextView emptyView
    ) {
        super(_bindingComponent, _root, 1);
        this.listView = listView;
        this.deleteAllView = deleteAllView;
        this.emptyView = emptyView;
    }
}
