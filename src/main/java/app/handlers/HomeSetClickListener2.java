/*
 * Starts HomeSetActivity through the shared activity manager on every click, whatever view was
 * clicked; the listener keeps no state.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.ui.activity.HomeSetActivity;

import app.live2.AppActivityManager;

/** Opens {@link HomeSetActivity}. */
public final class HomeSetClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AppActivityManager.getInstance().startActivityFromTop(HomeSetActivity.class);
    }
}
