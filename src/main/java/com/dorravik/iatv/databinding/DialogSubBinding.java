package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.leanback.widget.VerticalGridView;

/**
 * Only the grid view is kept as a field. It is final and is set in the constructor.
 */
public abstract class DialogSubBinding extends l_2 {

    public DialogSubBinding(d_2 component, View root,
            VerticalGridView gridView) {
        super(root, 0, component);
        this.gridView = gridView;
    }

    public final VerticalGridView gridView;
}
