/*
 * Popup for entering a PIN into four fields with an on-screen keypad. bindView gives each field a
 * PinTextWatcher, which moves focus forward and submits after the last field, plus a key listener.
 * The digit keys and the clear and confirm buttons get focus-color and click handlers.
 * findTargetField picks the field an edit applies to. submitPin joins the fields and, when a
 * callback is set, checks the PIN; a match opens RestrictActivity and closes the popup, and a
 * mismatch shows an error toast.
 */
package app.playback.dialog;

import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import app.common.ToastUtils;

import app.callbacks.AppContext;
import app.handlers.MultiKeyListener;
import app.listeners.IndexedClickListener;
import app.live2.AppActivityManager;
import app.live2.PasswordChecker;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BasePopup;
import com.dorravik.iatv.ui.activity.RestrictActivity;

public final class PinInputPopup extends BasePopup {
    /**
     * While this is null, submitPin returns without checking the PIN or giving any feedback.
     */
    public AppContext callback;
    public EditText[] pinFields;

    public PinInputPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_input_pwd;
    }

    @Override
    public final int getPopupWidth() {
        return -2;
    }

    @Override
    public final int getPopupHeight() {
        return -2;
    }

    @Override
    public final void bindView() {
        // The array order is the field order. The watcher and key listener receive these indices,
        // so this order sets the focus sequence.
        pinFields = new EditText[]{(EditText) getView().findViewById(R.id.pin_1), (EditText) getView().findViewById(R.id.pin_2), (EditText) getView().findViewById(R.id.pin_3), (EditText) getView().findViewById(R.id.pin_4)};
        for (int i = 0; i < pinFields.length; i++) {
            EditText editText = pinFields[i];
            // Input comes from the keypad, so focusing a field does not raise the soft keyboard.
            editText.setShowSoftInputOnFocus(false);
            editText.addTextChangedListener(new PinTextWatcher(this, i));
            editText.setOnKeyListener(new MultiKeyListener(this, editText, i, 2));
        }
        for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_0}) {
            TextView keyView = (TextView) getView().findViewById(id);
            if (keyView != null) {
                keyView.setOnFocusChangeListener(new TextColorFocusListener(keyView, 1));
                keyView.setOnClickListener(new IndexedClickListener(5, this, keyView));
            }
        }
        TextView clearButton = (TextView) getView().findViewById(R.id.btn_clear);
        clearButton.setOnFocusChangeListener(new TextColorFocusListener(clearButton, 2));
        clearButton.setOnClickListener(new PinClearClickListener(this, 0));
        TextView confirmButton = (TextView) getView().findViewById(R.id.btn_confirm);
        confirmButton.setOnFocusChangeListener(new TextColorFocusListener(confirmButton, 3));
        confirmButton.setOnClickListener(new PinClearClickListener(this, 1));
        // Focus starts on the first field, so input fills the fields from the left.
        pinFields[0].requestFocus();
    }

    public final void show() {
        showAtLocation(this.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Picks, in order: the focused field, else the first empty field, else the last field. With
     * nothing focused and all four fields filled, the fourth is returned.
     */
    public final EditText findTargetField() {
        for (EditText editText : pinFields) {
            if (editText.isFocused()) {
                return editText;
            }
        }
        for (EditText editText2 : pinFields) {
            if (editText2.getText().length() == 0) {
                return editText2;
            }
        }
        EditText[] editTextArr = pinFields;
        return editTextArr[editTextArr.length - 1];
    }

    public final void submitPin() {
        StringBuilder pin = new StringBuilder();
        for (EditText field : pinFields) {
            // Any empty field stops submission silently, so a partial PIN is never checked.
            if (field.getText().length() == 0) {
                return;
            }
            pin.append(field.getText().toString());
        }
        AppContext appContext = this.callback;
        if (appContext != null) {
            if (PasswordChecker.checkPassword(pin.toString())) {
                appContext.getClass();
                if (PasswordChecker.checkPassword(pin.toString())) {
                    AppActivityManager.getInstance().startActivityFromTop(RestrictActivity.class);
                }
                dismiss();
                return;
            }
            // On a wrong PIN the entered digits stay in the fields and the popup stays open.
            ToastUtils.error(this.activity.getString(R.string.pwd_wrong));
        }
    }
}
