// Stand-in for XUI's widget.dialog.materialdialog.MaterialDialog: an AppCompat AlertDialog with an
// icon, a title, a message and a positive button, built by MaterialDialog.Builder. build() creates
// the dialog's views, so its button and message view can be reached before show().
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Context context) {
        super(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    /**
     * Ignores which and always returns the positive button; in XUI's MaterialDialog the argument
     * picks the POSITIVE, NEUTRAL or NEGATIVE button.
     */
    public Button getActionButton(DialogAction which) {
        return getButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** The message view. */
    public View getContentView() {
        return findViewById(android.R.id.message);
    }

    public void setContent(CharSequence content) {
        setMessage(content);
    }

    public static class Builder {
        private final Context context;
        private int iconRes;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder title(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            final MaterialDialog dialog = new MaterialDialog(context);
            if (iconRes != 0) dialog.setIcon(iconRes);
            if (title != null) dialog.setTitle(title);
            if (content != null) dialog.setMessage(content);
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onPositive != null) onPositive.onClick(dialog, DialogAction.POSITIVE);
                    }
                });
            }
            dialog.create();
            return dialog;
        }
    }
}
