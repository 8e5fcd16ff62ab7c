package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Adds no fields. The constructor passes its arguments straight to l_2.
 */
public abstract class DialogInputPwdBinding extends l_2 {

    public DialogInputPwdBinding(View root, int count,
            Object component) {
        super(root, count, component);
    }

}
