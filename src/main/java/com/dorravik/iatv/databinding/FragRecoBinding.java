/*
 * Declares the abstract binding base for a layout that has no named views or variables, only its
 * root.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class FragRecoBinding extends ViewDataBinding {

    public FragRecoBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
