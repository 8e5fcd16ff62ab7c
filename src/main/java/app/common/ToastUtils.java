package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorravik.iatv.base.MyApp;

import app.live2.AppActivityManager;

/**
 * The app's toast helpers.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** Error toast (exception messages, failed loads). */
    public static void error(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /** Success / confirmation toast. */
    public static void success(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** Warning / information toast. */
    public static void info(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the text on the top activity (the application when none is tracked), on the main
     * thread. A null or empty text shows nothing.
     */
    private static void show(String message, int duration) {
        if (message == null || message.isEmpty()) {
            return;
        }
        Runnable toast = () -> {
            Context context = null;
            if (AppActivityManager.activityStack != null) {
                Activity top = AppActivityManager.getTopActivity();
                if (top != null && !top.isFinishing()) {
                    context = top;
                }
            }
            if (context == null) {
                context = MyApp.getApp();
            }
            if (context != null) {
                Toast.makeText(context, message, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
