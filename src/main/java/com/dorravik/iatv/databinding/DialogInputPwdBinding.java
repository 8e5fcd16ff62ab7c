/*
 * Abstract binding with no view fields that only forwards root, observed-field count and component
 * to ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputPwdBinding extends ViewDataBinding {

    public DialogInputPwdBinding(View root, int count,
            Object component) {
        super(component, root, count);
    }

}
