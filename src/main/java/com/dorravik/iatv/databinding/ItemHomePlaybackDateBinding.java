/*
 * Base for a playback date item binding with no variables or views of its own.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePlaybackDateBinding extends ViewDataBinding {

    public ItemHomePlaybackDateBinding(View root, int localFieldCount, Object bindingComponent
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
