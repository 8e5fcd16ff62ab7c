/*
 * Abstract binding that exposes one VerticalGridView as a public final field set in its
 * constructor. It passes the root to ViewDataBinding with zero observed fields.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

public abstract class DialogSubBinding extends ViewDataBinding {

    public DialogSubBinding(DataBindingComponent component, View root,
            VerticalGridView gridView) {
        super(component, root, 0);
        this.gridView = gridView;
    }

    public final VerticalGridView gridView;
}
