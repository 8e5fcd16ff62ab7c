/*
 * Handles the clear and confirm buttons of PinInputPopup. Any nonzero mode submits the PIN, and
 * mode 0 clears one field.
 */
package app.playback.dialog;

import android.view.View;
import android.widget.EditText;

public final class PinClearClickListener implements View.OnClickListener {
    public final int mode;
    public final PinInputPopup popup;

    public PinClearClickListener(PinInputPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            this.popup.submitPin();
            return;
        }
        PinInputPopup popup = this.popup;
        EditText field = popup.findTargetField();
        if (field == null) {
            return;
        }
        // If the target field is already empty, this acts like backspace: the last non-empty field
        // is cleared and focused. With digits in fields 1 and 2 and field 3 focused, field 2 is
        // cleared. If every field is empty, nothing changes.
        if (field.getText().length() <= 0) {
            for (int i = popup.pinFields.length - 1; i >= 0; i--) {
                if (popup.pinFields[i].getText().length() > 0) {
                    popup.pinFields[i].setText("");
                    popup.pinFields[i].requestFocus();
                    return;
                }
            }
            return;
        }
        field.setText("");
    }
}
