/*
 * Click handler for a BackDialog button, chosen by mode. Mode 0 finishes the dialog's host
 * activity. Any other mode passes the dialog's own Dialog to its onDismiss method.
 */
package app.playback.dialog;

import android.view.View;

import com.dorravik.iatv.ui.dialog.BackDialog;

public final class BackDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BackDialog dialog;

    public BackDialogClickListener(BackDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            BackDialog dialog = this.dialog;
            dialog.onDismiss(dialog.getDialog());
        } else {
            this.dialog.getActivity().finish();
        }
    }
}
