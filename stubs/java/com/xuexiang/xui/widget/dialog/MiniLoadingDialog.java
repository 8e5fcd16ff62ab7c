// Stand-in for XUI's widget.dialog.MiniLoadingDialog: a small AppCompat dialog with a spinning
// progress indicator beside a message.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class MiniLoadingDialog extends AppCompatDialog {
    private final TextView messageView;

    public MiniLoadingDialog(Context context) {
        super(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall));
        messageView = new TextView(getContext());
        messageView.setPadding(padding, 0, 0, 0);
        content.addView(messageView);
        setContentView(content);
    }

    public void updateMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
