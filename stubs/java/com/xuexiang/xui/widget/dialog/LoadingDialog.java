// Stand-in for XUI's widget.dialog.LoadingDialog: an AppCompat dialog showing an optional icon, a
// spinning progress indicator and a message. Cancelling it (BACK) tells the LoadingCancelListener.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener;

public class LoadingDialog extends AppCompatDialog {
    private final ImageView iconView;
    private final TextView messageView;
    private LoadingCancelListener loadingCancelListener;

    public LoadingDialog(Context context) {
        super(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        iconView = new ImageView(getContext());
        iconView.setVisibility(View.GONE);
        content.addView(iconView);
        content.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding / 2, 0, 0);
        content.addView(messageView);
        setContentView(content);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (loadingCancelListener != null) loadingCancelListener.onCancelLoading();
            }
        });
    }

    public void setLoadingIcon(int iconRes) {
        iconView.setImageResource(iconRes);
        iconView.setVisibility(View.VISIBLE);
    }

    public void setLoadingCancelListener(LoadingCancelListener listener) {
        loadingCancelListener = listener;
    }

    public void updateMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
