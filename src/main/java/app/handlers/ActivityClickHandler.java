/*
 * Serves two kinds of click in one listener, chosen by the mode fixed in its constructor. Mode 0
 * checks a two-field password dialog on HomeSetActivity. Only when both fields hold the same
 * four-character text does it store the first entry under the "PWD" preference, open
 * RestrictActivity and dismiss the dialog. Mode 1 calls a method named by a string on the view's
 * context, the way an android:onClick layout attribute is resolved. It finds that method by
 * reflection on the first click and reuses it afterwards. Each field holds a different object
 * depending on the mode.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import app.common.Prefs;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.live2.AppActivityManager;

import com.dorravik.iatv.R;
import com.dorravik.iatv.ui.activity.HomeSetActivity;
import com.dorravik.iatv.ui.activity.RestrictActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityClickHandler implements
        android.view.View.OnClickListener {
    /**
     * Mode 0: the first password field. Mode 1: the view carrying the handler name, whose context
     * chain is searched.
     */
    public final View view;
    public final int mode;
    /**
     * Mode 0: the HomeSetActivity. Mode 1: null until the lookup succeeds, then the context that
     * declares the method and receives every later invoke.
     */
    public Context context;
    /**
     * Mode 0: the AlertDialog to dismiss. Mode 1: the cached Method, where null means it has not
     * been looked up yet.
     */
    public Object target;
    /**
     * Mode 0: the confirmation field. Mode 1: the name of the method to look for.
     */
    public final Object data;

    public ActivityClickHandler(HomeSetActivity homeSetActivity, EditText editText, EditText editText2, AlertDialog alertDialog) {
        this.mode = 0;
        this.context = homeSetActivity;
        this.view = editText;
        this.data = editText2;
        this.target = alertDialog;
    }

    /**
     * The method lookup is deferred to the first click, so context and target stay null until
     * then.
     */
    public ActivityClickHandler(View view, String str) {
        this.mode = 1;
        this.view = view;
        this.data = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String editText = ((EditText)
                        this.view).getText().toString();
                String editText2 = ((EditText) this.data).getText().toString();
                // Example: "1234" and "1234" save "1234"; "123" and "123" get the four-character
                // message; "1234" and "1235" get the not-same message; either field empty gets the
                // first tip.
                boolean z = TextUtils.isEmpty(editText) ||
                        TextUtils.isEmpty(editText2);
                HomeSetActivity dateilActivity2 = (HomeSetActivity) this.context;
                if (z) {
                    app.common.ToastUtils.success(dateilActivity2.getString(R.string.pwd_tips));
                    return;
                }
                // Only the first entry's length is checked, because the equality test below then
                // implies the second has the same length.
                if (editText.length() != 4) {
                    app.common.ToastUtils.success(dateilActivity2.getString(R.string.pwd_number_4));
                    return;
                }
                if (editText.equals(editText2)) {
                    app.common.ToastUtils.success(dateilActivity2.getString(R.string.pwd_same));
                    // Each failed check returns with the dialog still open; only a matching pair
                    // saves, navigates and dismisses it.
                    Prefs.get().edit().putString("PWD", editText).apply();
                    AppActivityManager.getInstance().startActivityFromTop(RestrictActivity.class);
                    ((AlertDialog) this.target).dismiss();
                    return;
                }
                app.common.ToastUtils.success(dateilActivity2.getString(R.string.pwd_not_same));
                return;
            default:
                // On the second and later clicks target already holds the Method, so the search
                // below is skipped and the cached context is the receiver.
                Method method = (Method) this.target;
                if (method == null) {
                    // Walk up the context chain looking for the android:onClick handler
                    Context mContext = this.view.getContext();
                    while (true) {
                        String str = (String) this.data;
                        // The chain ran out without a match. The error names the method and the
                        // view class, plus the view's resource entry name when it has an id (-1
                        // means no id).
                        if (mContext == null) {
                            String str2;
                            if (this.view.getId() != -1) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(" with id '");
                                stringBuilder.append(this.view.getContext().getResources().getResourceEntryName(this.view.getId()));
                                stringBuilder.append("'");
                                str2 = stringBuilder.toString();
                            } else {
                                str2 = "";
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Could not find method ");
                            stringBuilder.append(str);
                            stringBuilder.append("(View) in a parent or ancestor Context for android:onClick ");
                            stringBuilder.append("attribute defined on view ");
                            stringBuilder.append(this.view.getClass());
                            stringBuilder.append(str2);
                            throw new IllegalStateException(stringBuilder.toString());
                        }
                        try {
                            // Restricted contexts are skipped and the walk goes on. getMethod
                            // finds only public methods, inherited ones included, that take
                            // exactly one View parameter. A NoSuchMethodException just moves the
                            // search to the next context.
                            if (!mContext.isRestricted()) {
                                method = mContext.getClass().getMethod(str, View.class);
                                if (method != null) {
                                    this.target = method;
                                    this.context = mContext;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                        }
                        // Each ContextWrapper is unwrapped to its base context. Any other kind of
                        // context ends the chain, so the next pass throws.
                        if (mContext instanceof ContextWrapper) {
                            mContext = ((ContextWrapper) mContext).getBaseContext();
                        } else {
                            mContext = null;
                        }
                    }
                }
                try {
                    ((Method) this.target).invoke(this.context, new Object[]{view});
                    return;
                } catch (IllegalAccessException e3) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e3);
                } catch (InvocationTargetException e4) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e4);
                }
        }
    }
}
