/*
 * Checks that the build wires through. Resource ids produced by aapt resolve under Robolectric
 * with MyApp as the application. App classes also behave as expected on Android: here the focus
 * listener's text colours and the login code lookup.
 */
package com.dorravik.iatv;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.live2.ThemeColors;
import app.playback.dialog.TextColorFocusListener;

import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.http.HttpLoginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's wiring: aapt's resources reach Robolectric, and included classes run on Android. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class BuildWiringTest {

    @Test
    public void numericArrayIdResolvesUnderAppTheme() {
        // Themed the way the app's screens are.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The literal that MatchByDateActivity and HomeCantonesePlaybackFragment read.
        String[] week = context.getResources().getStringArray(2130903042);
        // The week array holds seven day names.
        assertEquals(7, week.length);
        // The literal has to stay equal to the generated id, so that the two screens named above
        // keep reading the week array.
        assertEquals(R.array.week_days, 2130903042);
    }

    @Test
    public void focusChangeColoursTextAndLoginCodesMapToStates() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // With kind 1, gaining focus sets ThemeColors.BRAND_COLOR and losing it sets -1
        // (Color.WHITE).
        TextColorFocusListener listener = new TextColorFocusListener(view, 1);
        listener.onFocusChange(view, true);
        assertEquals(ThemeColors.BRAND_COLOR, view.getCurrentTextColor());
        listener.onFocusChange(view, false);
        assertEquals(-1, view.getCurrentTextColor());

        // 10102 maps to a named state; a code with no mapping, such as 42, falls back to
        // ERR_SYSTEM_UNKNOWN.
        assertEquals(HttpLoginState.ERR_ACTIVE_CODE_USED, HttpLoginState.fromCode(10102));
        assertEquals(HttpLoginState.ERR_SYSTEM_UNKNOWN, HttpLoginState.fromCode(42));
    }
}
