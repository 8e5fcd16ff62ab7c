/*
 * Popup base that fades in and out and is shown at the top of the anchor's window with no offset.
 */
package com.dorravik.iatv.base;

import android.view.Gravity;
import android.view.View;

import com.dorravik.iatv.R;

/**
 * 基于BasePopup封装的顶部悬浮框
 *
 */
public abstract class BaseTopDialog extends BasePopup {

    public BaseTopDialog(BaseActivity context) {
        super(context);
        setAnimationStyle(R.style.FadeInOutPopWindowStyle);
    }

    public void show(View anchorView) {
        showAtLocation(anchorView, Gravity.TOP, 0, 0);
    }
}
