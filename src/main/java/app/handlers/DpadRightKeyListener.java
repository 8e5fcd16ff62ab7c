/*
 * Consumes right D-pad key events, down and up alike, so the view never handles them; all other
 * keys pass through.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.View;

/** Consumes DPAD_RIGHT key events. */
public final class DpadRightKeyListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
    }
}
