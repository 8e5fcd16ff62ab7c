/*
 * Abstract binding that keeps two buttons and an image view as public final fields, set once in
 * the constructor. It passes the root, zero observed fields and the given component to
 * ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentSairBinding extends ViewDataBinding {

    public DialogFragmentSairBinding(DataBindingComponent component, View root,
            Button primaryButton,
                Button secondaryButton,
                ImageView iconView) {
            super(component, root, 0);
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.iconView = iconView;
        }

    public final Button primaryButton;
        public final Button secondaryButton;
        public final ImageView iconView;
}
