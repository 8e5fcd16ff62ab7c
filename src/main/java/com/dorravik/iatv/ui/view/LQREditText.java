package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field of the channel lock and the lock settings. Digits reach it from the on-screen
 * key pad of those screens.
 */
public class LQREditText extends AppCompatEditText {

    public LQREditText(Context context) {
        super(context);
    }

    public LQREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
