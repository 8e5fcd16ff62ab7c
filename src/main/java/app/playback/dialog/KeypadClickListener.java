/*
 * Handles the clear and confirm keys of a SetPasswordPopup. Mode 0 deletes the last character of
 * focusedField. Any other mode runs savePassword.
 */
package app.playback.dialog;

import android.view.View;
import android.widget.TextView;

public final class KeypadClickListener implements View.OnClickListener {
    public final int mode;
    public final SetPasswordPopup popup;

    public KeypadClickListener(SetPasswordPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            SetPasswordPopup.savePassword(this.popup);
            return;
        }
        SetPasswordPopup popup = this.popup;
        TextView textView = popup.focusedField;
        if (textView != null) {
            String text = textView.getText().toString();
            // An empty field, or a null focusedField, is left alone; for "12" the field becomes
            // "1".
            if (!(text.length() > 0)) {
                return;
            }
            this.popup.focusedField.setText(text.substring(0, text.length() - 1));
        }
    }
}
