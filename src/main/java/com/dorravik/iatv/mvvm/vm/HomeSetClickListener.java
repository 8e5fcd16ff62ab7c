/*
 * Binds a dialog button to HomeSetViewModel.confirmUpdate, carrying the UpdateBean captured at
 * construction so the view model knows which update the dialog offered.
 */
package com.dorravik.iatv.mvvm.vm;

import android.content.DialogInterface;

import com.dorravik.iatv.bean.UpdateBean;

public final class HomeSetClickListener implements DialogInterface.OnClickListener {
    public final HomeSetViewModel model;
    public final UpdateBean updateBean;

    public HomeSetClickListener(HomeSetViewModel model, UpdateBean updateBean) {
        this.model = model;
        this.updateBean = updateBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button index are passed through unchanged, so confirmUpdate
        // decides what each button means.
        this.model.confirmUpdate(this.updateBean, dialog, which);
    }
}
