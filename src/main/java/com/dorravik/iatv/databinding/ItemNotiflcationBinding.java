package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Base with no bound variables. It only forwards the constructor arguments.
 */
public abstract class ItemNotiflcationBinding extends l_2 {

    public ItemNotiflcationBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
