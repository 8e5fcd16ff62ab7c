package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorravik.iatv.base.MyApp;

import java.util.Locale;

import app.live2.AppActivityManager;

/**
 * The app's toast helpers and its chip detector.
 */
public final class ToastUtils {

    /** Chip codes as StringUtils.chipName reads them (an enum's ordinal + 1). */
    public static final int CHIP_ALLWINNER = 1;
    public static final int CHIP_AMLOGIC = 2;
    public static final int CHIP_ROCKCHIP = 3;
    public static final int CHIP_UNKNOWN = 4;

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

    /**
     * Detects the SoC family from the build and board properties.
     */
    public static int detectChip() {
        String ids = (Build.HARDWARE + " " + Build.BOARD + " "
                + app.image.ImageUtils.getSystemProperty("ro.board.platform", "") + " "
                + app.image.ImageUtils.getSystemProperty("ro.hardware", "")).toLowerCase(Locale.ROOT);
        for (String id : ids.split(" ")) {
            if (id.startsWith("sun") || id.contains("allwinner")) {
                return CHIP_ALLWINNER;
            }
            if (id.startsWith("meson") || id.startsWith("aml") || id.contains("amlogic")) {
                return CHIP_AMLOGIC;
            }
            if (id.startsWith("rk") || id.contains("rockchip")) {
                return CHIP_ROCKCHIP;
            }
        }
        return CHIP_UNKNOWN;
    }
}
