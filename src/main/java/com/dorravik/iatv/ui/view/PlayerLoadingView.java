/*
 * Builds, in code with no layout file, a centered column of a spinner above a white loading text.
 * show and hide only switch its visibility, and hide uses GONE.
 */
package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorravik.iatv.R;

/**
 * Loading indicator over the VOD player: a spinner with a loading text, shown while a stream
 * opens or buffers.
 */
public class PlayerLoadingView extends LinearLayout {

    public PlayerLoadingView(Context context) {
        this(context, null);
    }

    /**
     * The spinner is added before the text, so it sits above it in the vertical column. No
     * visibility is set here, so the view starts visible until hide is called.
     */
    public PlayerLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.text_loading);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        addView(text);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
