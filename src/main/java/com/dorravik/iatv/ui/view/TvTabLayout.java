package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The top tab bar of the home screen. MainActivity2 adds its tabs and their key and click
 * listeners.
 */
public class TvTabLayout extends TabLayout {

    public TvTabLayout(Context context) {
        super(context);
    }

    public TvTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
