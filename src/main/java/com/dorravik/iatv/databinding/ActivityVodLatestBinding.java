/*
 * Holds the search field, grid, page list, title text and page text that
 * ActivityVodLatestBindingImpl fills, plus the VodLatestViewModel they show. The constructor
 * stores each view as given, and the 1 passed to ViewDataBinding reserves one observed local
 * field, the id 0 slot the subclass registers the model under.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVodLatestBinding extends ViewDataBinding {
    public final android.widget.EditText searchEdit;
    public final androidx.leanback.widget.VerticalGridView gridView;
    public final com.dorravik.iatv.ui.view.VerticalPageListView pageListView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView pageText;
    /**
     * Set by the subclass's setVariable and read once at the start of each executeBindings pass.
     */
    public com.dorravik.iatv.mvvm.vm.VodLatestViewModel mViewModel;

    public ActivityVodLatestBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.EditText searchEdit
        , androidx.leanback.widget.VerticalGridView gridView
        , com.dorravik.iatv.ui.view.VerticalPageListView pageListView
        , android.widget.TextView titleText
        , android.widget.TextView pageText
    ) {
        super(_bindingComponent, _root, 1);
        this.searchEdit = searchEdit;
        this.gridView = gridView;
        this.pageListView = pageListView;
        this.titleText = titleText;
        this.pageText = pageText;
    }
}
