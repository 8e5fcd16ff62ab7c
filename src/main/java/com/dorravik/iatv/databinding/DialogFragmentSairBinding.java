package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

public abstract class DialogFragmentSairBinding extends l_2 {

    public DialogFragmentSairBinding(d_2 component, View root,
            Button primaryButton,
                Button secondaryButton,
                ImageView iconView) {
            // The fields are final and are set only here, after the l_2 constructor has run.
            super(root, 0, component);
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.iconView = iconView;
        }

    public final Button primaryButton;
        public final Button secondaryButton;
        public final ImageView iconView;
}
