package com.bumptech.glide;

import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.reflect.Method;

/**
 * The app's image loader and system-property reader, which the shrinker had merged into this
 * class. (Its other members are library methods called by their real names: SQLiteStatementUtil,
 * ContextCompat.checkSelfPermission, ActivityCompat.requestPermissions.)
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * Loads the image at url into the view with Glide; a null or empty url clears the view.
     */
    public static void I(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties; def when it is
     * missing, empty or cannot be read.
     */
    public static String u(String key, String def) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, def);
            return TextUtils.isEmpty(value) ? def : value;
        } catch (Throwable e) {
            return def;
        }
    }
}
