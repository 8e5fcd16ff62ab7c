package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorravik.iatv.base.MyApp;

/**
 * The app's preferences getter, which the shrinker had merged into this class. (Its Room members
 * R/i/f/g are DBUtil.performBlocking and RxRoom.createSingle/createCompletable/createFlowable,
 * called by their real names.)
 */
public final class g_2 {

    /** One fixed preferences file for the whole app (tokens, domains, sync times, password). */
    public static final String PREFS_NAME = "iatv_preferences";

    private g_2() {
    }

    public static SharedPreferences D() {
        return MyApp.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
