package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorravik.iatv.base.MyApp;

/**
 * The app's preferences getter.
 */
public final class Prefs {

    /** One fixed preferences file for the whole app (tokens, domains, sync times, password). */
    public static final String PREFS_NAME = "iatv_preferences";

    private Prefs() {
    }

    public static SharedPreferences get() {
        return MyApp.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
