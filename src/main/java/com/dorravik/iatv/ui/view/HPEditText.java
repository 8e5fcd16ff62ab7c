package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.widget.EditTextWatcher;

/**
 * Code entry field of the activation screen. What is typed is shown in blocks of four characters,
 * e.g. "1234 5678 9"; the grouping is done by EditTextWatcher.
 */
public class HPEditText extends AppCompatEditText {

    public HPEditText(Context context) {
        super(context);
        addTextChangedListener(new EditTextWatcher(this));
    }

    public HPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new EditTextWatcher(this));
    }
}
