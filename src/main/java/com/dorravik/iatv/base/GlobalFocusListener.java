/*
 * Focus listener tied to a BaseActivity; on each global focus change it builds text for the old
 * and new focused views, using the activity's TAG when either view is null.
 */
package com.dorravik.iatv.base;

import android.view.View;
import android.view.ViewTreeObserver;

class GlobalFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    final BaseActivity activity;

    public GlobalFocusListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        String oldStr = activity.TAG,newStr=activity.TAG;
        if(oldFocus!=null){
            oldStr= oldFocus.toString();
        }
        if(newFocus!=null){
            newStr= newFocus.toString();
        }
    }
}
