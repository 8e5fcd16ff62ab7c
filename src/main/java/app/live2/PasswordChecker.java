/*
 * Resolves four tab titles through the top activity when the class is initialized, and compares a
 * given string with the password stored in preferences.
 */
package app.live2;

import com.dorravik.iatv.R;

public abstract class PasswordChecker {

    public static final String[] tabTitles = {
        AppActivityManager.getTopString(R.string.live_tv),
        AppActivityManager.getTopString(R.string.live_hot),
        AppActivityManager.getTopString(R.string.live_sport),
        AppActivityManager.getTopString(R.string.movie)
    };

    public static boolean checkPassword(String str) {
        return app.common.Prefs.get().getString("PWD", "12345").equals(str);
    }
}
