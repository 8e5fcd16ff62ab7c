/*
 * Watches one PIN field by its index. When the field holds exactly one character, focus moves to
 * the next field, or, for the last field, the PIN is submitted.
 */
package app.playback.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class PinTextWatcher implements TextWatcher {
    public final int index;
    public final PinInputPopup popup;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PinTextWatcher(PinInputPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.index;
        // Clearing a field leaves length 0 and does nothing, so deleting never moves focus
        // backward.
        if (s.length() == 1 && i < this.popup.pinFields.length - 1) {
            this.popup.pinFields[i + 1].requestFocus();
        } else if (s.length() == 1 && i == this.popup.pinFields.length - 1) {
            this.popup.submitPin();
        }
    }
}
