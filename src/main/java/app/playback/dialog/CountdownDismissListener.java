/*
 * Stops the resume dialog's countdown when the dialog is dismissed, so a later tick cannot reach
 * zero and start playback after the user has left.
 */
package app.playback.dialog;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

public final class CountdownDismissListener implements DialogInterface.OnDismissListener {
    public final ResumeDialog dialog;

    public CountdownDismissListener(ResumeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ResumeDialog manager = this.dialog;
        // countdown is null if show() never ran.
        if (manager.countdown != null && !manager.countdown.isDisposed()) {
            manager.countdown.dispose();
        }
    }
}
