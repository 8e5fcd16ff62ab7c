package app.util;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.locale.LocaleTags;

public abstract class LocaleUtils {
    public static LocaleTags localeOf(Configuration config) {
        // Locales round-trip through a comma-separated tag string such as "en-US,fr-FR".
        return LocaleTags.fromTags(config.getLocales().toLanguageTags());
    }

    public static void setDefaultLocale(LocaleTags locales) {
        // This changes the process-wide default locale list.
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static void setConfigLocale(Configuration config, LocaleTags locales) {
        config.setLocales(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static void applyLocaleChange(Configuration prevConfig, Configuration newConfig, Configuration targetConfig) {
        LocaleList prev = prevConfig.getLocales();
        LocaleList cur = newConfig.getLocales();

        // Copy the locales into the target only when they changed
        if (!com.google.android.material.datepicker.t_2.r(cur, prev)) {
            targetConfig.setLocales(cur);
            // The deprecated single locale field is copied as well, so it matches the new list.
            targetConfig.locale = newConfig.locale;
        }
    }
}
