/*
 * Base binding for a notification row with no bound variables; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNotiflcationBinding extends ViewDataBinding {

    public ItemNotiflcationBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
