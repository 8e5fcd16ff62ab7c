/*
 * Popup for changing the password, with three text fields filled from an on-screen keypad. A
 * shared FocusListener keeps focusedField on the last focused field. The digit keys get an
 * IndexedClickListener, and the clear and confirm buttons get KeypadClickListener. savePassword
 * validates the fields and, on success, saves the new password and closes the popup.
 */
package app.playback.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import app.common.ToastUtils;

import app.listeners.IndexedClickListener;
import app.live2.PasswordChecker;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BasePopup;

public final class SetPasswordPopup extends BasePopup {
    public TextView confirmField;
    public TextView focusedField; // 当前聚焦的输入框
    public TextView idField;
    public TextView passwordField;

    public SetPasswordPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_change_pwd;
    }

    @Override
    public final int getPopupWidth() {
        return this.activity.getResources().getDimensionPixelSize(R.dimen.pwd_popup_width);
    }

    @Override
    public final int getPopupHeight() {
        return -2;
    }

    @Override
    public final void bindView() {
        this.idField = (TextView) getView().findViewById(R.id.et_old_pwd);
        this.passwordField = (TextView) getView().findViewById(R.id.et_new_pwd);
        this.confirmField = (TextView) getView().findViewById(R.id.et_confirm_pwd);
        final FocusListener listener = new FocusListener(0, this);
        this.idField.setOnFocusChangeListener(listener);
        this.passwordField.setOnFocusChangeListener(listener);
        this.confirmField.setOnFocusChangeListener(listener);
        this.idField.requestFocus();
        // Also set directly, so the keypad has a target even if the focus callback has not fired
        // yet.
        this.focusedField = this.idField;
        for (final int keyId : new int[] { R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_0 }) {
            TextView keyView = (TextView) getView().findViewById(keyId);
            // Mode 0 colors the key label by focus.
            keyView.setOnFocusChangeListener(new TextColorFocusListener(keyView,0));
            keyView.setOnClickListener(new IndexedClickListener(4, this, keyView));
        }
        getView().findViewById(R.id.btn_clear).setOnClickListener(new KeypadClickListener(this, 0));
        getView().findViewById(R.id.btn_confirm).setOnClickListener(new KeypadClickListener(this, 1));
    }

    public final void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public static void savePassword(final SetPasswordPopup popup) {
        String id = popup.idField.getText().toString();
        String password = popup.passwordField.getText().toString();
        String confirm = popup.confirmField.getText().toString();
        // Checks run in order and stop at the first failure: any empty field, then idField against
        // PasswordChecker, then the new value against its confirmation. Each failure shows its own
        // toast and leaves the popup open.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {
            ToastUtils.error(popup.activity.getString(R.string.pwd_fields_empty));
        } else if (!PasswordChecker.checkPassword(id)) {
            ToastUtils.error(popup.activity.getString(R.string.pwd_wrong));
        } else if (!password.equals(confirm)) {
            ToastUtils.error(popup.activity.getString(R.string.pwd_confirm_mismatch));
        } else {
            // The new value is saved under the preference key "PWD" before the success toast and
            // dismissal.
            app.common.Prefs.get().edit().putString("PWD", password).apply();
            ToastUtils.success(popup.activity.getString(R.string.pwd_saved));
            popup.dismiss();
        }
    }
}
