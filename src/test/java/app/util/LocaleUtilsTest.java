/*
 * Checks LocaleUtils. A locale list set on a Configuration reads back in the same order.
 * applyLocaleChange writes into the target only when the new configuration's locales differ from
 * the old one's.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilsTest {

    @Test
    public void localesRoundTripAndChangeCopiesOnlyWhenDifferent() {
        Configuration config = new Configuration();
        LocaleUtils.setConfigLocale(config, LocaleListCompat.forLanguageTags("en-US,fr-FR"));
        assertEquals("en-US,fr-FR", LocaleUtils.localeOf(config).toLanguageTags());

        Configuration same = new Configuration(config);
        Configuration target = new Configuration();
        target.setLocales(LocaleList.forLanguageTags("de-DE"));
        // same is a copy of config, so nothing differs and target keeps de-DE.
        LocaleUtils.applyLocaleChange(config, same, target);
        assertEquals("de-DE", target.getLocales().toLanguageTags());

        Configuration changed = new Configuration();
        changed.setLocales(LocaleList.forLanguageTags("ja-JP"));
        // changed has ja-JP against config's en-US,fr-FR, so target takes ja-JP.
        LocaleUtils.applyLocaleChange(config, changed, target);
        assertEquals("ja-JP", target.getLocales().toLanguageTags());
    }
}
