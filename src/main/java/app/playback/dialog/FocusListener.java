/*
 * Focus listener whose action depends on mode. In mode 0, each time a view gains focus it becomes
 * the popup's focusedField, the field the keypad then edits.
 */
package app.playback.dialog;

import android.view.View;
import android.widget.TextView;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Mode 0 needs a SetPasswordPopup target.
        switch (this.mode) {
            case 0:
                SetPasswordPopup popup = (SetPasswordPopup) this.target;
                // Losing focus leaves focusedField unchanged, so the last focused field stays the
                // target. Any mode other than 0 does nothing.
                if (hasFocus) {
                    popup.focusedField = (TextView) view;
                }
                return;
        }
    }
}
