/*
 * Popup base that uses the bottom dialog animation and shows itself anchored to the bottom of the
 * given view's window.
 */
package com.dorravik.iatv.base;

import android.view.Gravity;
import android.view.View;
import com.dorravik.iatv.R;

/**
 * @describe 底部弹出窗口基类
 */
public abstract class BaseBottomDialog extends BasePopup {


    public BaseBottomDialog(BaseActivity activity) {
        super(activity);
        setAnimationStyle(R.style.BottomDialogAnimation);
    }

    public void show(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }
}
