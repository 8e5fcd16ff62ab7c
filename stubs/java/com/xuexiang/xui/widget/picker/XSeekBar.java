// Stand-in for XUI's widget.picker.XSeekBar: a seek bar whose value is set with setDefaultValue.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class XSeekBar extends AppCompatSeekBar {
    public XSeekBar(Context context) {
        super(context);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultValue(int value) {
        setProgress(value);
    }
}
