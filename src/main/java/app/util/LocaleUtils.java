/*
 * Converts locale lists between AndroidX LocaleListCompat and platform LocaleList by passing them
 * through their comma-separated language tag strings, and reads or writes the locales of a
 * Configuration or the process default.
 */
package app.util;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class LocaleUtils {
    public static LocaleListCompat localeOf(Configuration config) {
        return LocaleListCompat.forLanguageTags(config.getLocales().toLanguageTags());
    }

    public static void setDefaultLocale(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void setConfigLocale(Configuration config, LocaleListCompat locales) {
        config.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    /**
     * Leaves targetConfig untouched when both locale lists are equal; otherwise copies both the
     * list and the single locale field, so code reading either one sees the new value.
     */
    public static void applyLocaleChange(Configuration prevConfig, Configuration newConfig, Configuration targetConfig) {
        LocaleList prev = prevConfig.getLocales();
        LocaleList cur = newConfig.getLocales();

        // Copy the locales into the target only when they changed
        if (!java.util.Objects.equals(cur, prev)) {
            targetConfig.setLocales(cur);
            targetConfig.locale = newConfig.locale;
        }
    }
}
