package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Holds no views or variables and only forwards its arguments.
 */
public abstract class ItemHomePlaybackDateBinding extends l_2 {

    public ItemHomePlaybackDateBinding(View root, int localFieldCount, Object bindingComponent
        ) {
        super(root, localFieldCount, bindingComponent);
    }
}
