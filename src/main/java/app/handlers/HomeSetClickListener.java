/*
 * Handles the buttons of the home settings screen, with one listener per button chosen by mode.
 * Mode 0 and the default mode first read the "PWD" preference. An empty value or the default
 * "12345" counts as no password and opens the edit dialog to set one. Otherwise mode 0 opens
 * SetPasswordPopup and the default mode asks for the PIN through PinInputPopup. Mode 1 clears the
 * app cache and mode 2 checks for an update, both through HomeSetViewModel.
 */
package app.handlers;

import app.common.Prefs;
import android.text.TextUtils;
import android.view.View;

import app.callbacks.AppContext;
import app.playback.dialog.PinInputPopup;
import app.playback.dialog.SetPasswordPopup;

import com.dorravik.iatv.mvvm.vm.HomeSetViewModel;
import com.dorravik.iatv.ui.activity.HomeSetActivity;

public final class HomeSetClickListener implements View.OnClickListener {
    public final HomeSetActivity activity;
    public final int mode;

    public HomeSetClickListener(HomeSetActivity homeSetActivity, int i) {
        this.mode = i;
        this.activity = homeSetActivity;
    }

    @Override
    public final void onClick(View view) {
        // isEmpty: no password stored yet, or still the default one
        boolean isEmpty;
        switch (this.mode) {
            case 0:
                String str = "PWD";
                // Both reads use "12345" as the fallback, so a missing key and the stored default
                // both lead to the edit dialog.
                if (!TextUtils.isEmpty(Prefs.get().getString(str, "12345"))) {
                    if (!"12345".equals(Prefs.get().getString(str, "12345"))) {
                        // Reached only when a non-empty, non-default password is stored, so the
                        // branch below always shows SetPasswordPopup.
                        isEmpty = false;
                        if (isEmpty) {
                            HomeSetActivity.showEditDialog(this.activity);
                            return;
                        } else {
                            new SetPasswordPopup(this.activity).show();
                            return;
                        }
                    }
                }
                // Reached for an empty or default password, so the edit dialog opens.
                isEmpty = true;
                if (isEmpty) {
                    HomeSetActivity.showEditDialog(this.activity);
                    return;
                } else {
                    new SetPasswordPopup(this.activity).show();
                    return;
                }
            case 1:
                ((HomeSetViewModel) HomeSetActivity.presenterFrom(this.activity))
                        .clearAppCache(this.activity);
                return;
            case 2:
                ((HomeSetViewModel) HomeSetActivity.presenterOf(
                        this.activity)).checkUpdate();
                return;
            default:
                String str2 = "PWD";
                if (!TextUtils.isEmpty(Prefs.get().getString(str2,
                        "12345"))) {
                    if (!"12345".equals(Prefs.get().getString(str2, "12345"))) {
                        isEmpty = false;
                        if (isEmpty) {
                            HomeSetActivity.showEditDialog(this.activity);
                            return;
                        }
                        // The callback is assigned after show(), so it is set only once the popup
                        // is already showing.
                        PinInputPopup pinInputPopup = new PinInputPopup(this.activity);
                        pinInputPopup.show();
                        pinInputPopup.callback = new AppContext(12);
                        return;
                    }
                }
                // As in mode 0, a missing or default password opens the edit dialog instead of the
                // PIN prompt.
                isEmpty = true;
                if (isEmpty) {
                    HomeSetActivity.showEditDialog(this.activity);
                    return;
                }
        }
    }
}
