package app.playback.dialog;

import android.view.View;
import android.widget.TextView;

import app.inputs.FocusedItemState;
import app.inputs.ToggleController;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The mode decides the target's type: 0 needs a SetPasswordPopup, 1 a ToggleController,
        // and any other value a FocusedItemState.
        switch (this.mode) {
            case 0:
                SetPasswordPopup popup = (SetPasswordPopup) this.target;
                // Only gaining focus is recorded, so the last focused field stays the keypad's
                // target after focus moves onto a key.
                if (hasFocus) {
                    popup.focusedField = (TextView) view;
                }
                return;
            case 1:
                ToggleController controller = (ToggleController) this.target;
                controller.setChecked(controller.isChecked());
                return;
            default:
                FocusedItemState state = (FocusedItemState) this.target;
                state.focused = hasFocus;
                state.refresh();
                // On focus loss the item is unchecked and its pending flag cleared.
                if (hasFocus) {
                    return;
                }
                state.setChecked(false);
                state.pending = false;
                return;
        }
    }
}
