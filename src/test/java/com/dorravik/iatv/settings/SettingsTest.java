/*
 * Opens the settings screen from the home's settings icon and drives its rows by click: clearing
 * the cache with its progress row, setting and changing the parental PIN, entering the PIN-gated
 * restricted area, and checking for updates. openSettings first passes the login gate and waits
 * for the sync, because the restricted area plays synced hot channels. It also stores or removes
 * the PIN, so each test starts from a known state. Results are read from toasts and from the next
 * started activity. Keypad popups are filled through type and keys.
 */
package com.dorravik.iatv.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import app.common.Prefs;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.databinding.ActivityHomeSetBindingImpl;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.HomeSetActivity;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.activity.RestrictActivity;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import stubserver.StubServer;

/** G1 settings, G2 the parental PIN, G3 the restricted area, U2 the update check, from the home's settings icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SettingsTest {

    /**
     * The update test starts the stub server; stopping it after every test keeps a failed run from
     * leaving it up for the next one.
     */
    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void settingsShowTheActivationAndClearTheCacheWithProgress() throws Exception {
        HomeSetActivity set = openSettings(null);
        List<String> texts = Start.texts(set.binding.getRoot());
        // Built from the same string resource and login result the screen uses, so the check does
        // not depend on a date.
        String until = set.getString(R.string.auth_end_time, MyApp.getApp().getLoginResult().getAuthEndTimeString());
        assertEquals(List.of("Activation code", "code", until, "Account", "Parental PIN", "Clear cache", "Network",
                "Playback", "Check for updates", "About", "Restricted content"), texts);
        assertTrue(Start.onScreen(set.binding.eighthRow)); // the last row, below "About" for DOWN
        set.binding.seventhRow.requestFocusFromTouch(); // a remote's key leaves touch mode
        assertSame(set.binding.eighthRow, set.binding.seventhRow.focusSearch(View.FOCUS_DOWN));
        // A file in the cache dir that the clear must remove.
        File junk = new File(set.getCacheDir(), "junk");
        assertTrue(junk.createNewFile());
        ActivityHomeSetBindingImpl screen = (ActivityHomeSetBindingImpl) set.binding;
        // The toast count taken before the click lets awaitToast wait for a toast shown after it;
        // the same pattern recurs below.
        int shown = ShadowToast.shownToastCount();
        set.binding.thirdRow.performClick();
        // The percentage is polled until it reads 100; the row must still be visible at that
        // point, and it hides only later.
        Gate.await("the progress at 100", () -> "Clearing cache 100%".equals(screen.progressText.getText().toString()));
        assertEquals(View.VISIBLE, screen.progressLayout.getVisibility());
        assertTrue(Start.onScreen(set.binding.eighthRow)); // the progress row pushes it down, not out
        assertEquals("Cache cleared", Start.awaitToast(shown));
        // The row can still be visible when the toast appears, so its hiding is awaited
        // separately.
        Gate.await("the progress row to hide", () -> screen.progressLayout.getVisibility() == View.GONE);
        assertFalse(junk.exists());
    }

    @Test
    public void aFirstPinIsTypedTwiceInFourDigitsThenOpensTheRestrictedArea() {
        HomeSetActivity set = openSettings(null);
        set.binding.secondRow.performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each pair is the two entries; the first three are rejected in turn (empty, three digits,
        // different), and the last one matches.
        String[][] tries = {{"", ""}, {"123", "123"}, {"1234", "1235"}, {"1234", "1234"}};
        String[] toasts = {"Please enter the password twice", "The password must have 4 digits",
                "The passwords do not match", "Password set"};
        for (int i = 0; i < tries.length; i++) {
            // Checked before every try: no rejected pair may store a PIN, and openSettings(null)
            // left none.
            assertNull(Prefs.get().getString("PWD", null));
            ((EditText) input.findViewById(R.id.et_name)).setText(tries[i][0]);
            ((EditText) input.findViewById(R.id.et_psw)).setText(tries[i][1]);
            int shown = ShadowToast.shownToastCount();
            input.findViewById(R.id.btn_ok).performClick();
            assertEquals(toasts[i], Start.awaitToast(shown));
        }
        assertEquals("1234", Prefs.get().getString("PWD", null));
        // A matching pair closes the dialog and goes straight to the restricted area.
        assertFalse(input.isShowing());
        Start.next(RestrictActivity.class);
    }

    @Test
    public void aSetPinChangesOnlyAfterTheOldOne() {
        HomeSetActivity set = openSettings("1234");
        set.binding.secondRow.performClick();
        // With a PIN stored, the same row opens a keypad popup window instead of the first-PIN
        // dialog.
        PopupWindow popup = shadowOf(MyApp.getApp()).getLatestPopupWindow();
        View v = popup.getContentView();
        String[] olds = {"9999", "1234"};
        String[] toasts = {"Wrong password", "Password saved"};
        for (int i = 0; i < olds.length; i++) {
            type(v, R.id.et_old_pwd, olds[i]);
            type(v, R.id.et_new_pwd, "5678");
            type(v, R.id.et_confirm_pwd, "5678");
            int shown = ShadowToast.shownToastCount();
            v.findViewById(R.id.btn_confirm).performClick();
            assertEquals(toasts[i], Start.awaitToast(shown));
            // The wrong old PIN leaves 1234 in place; the right one stores 5678.
            assertEquals(i == 0 ? "1234" : "5678", Prefs.get().getString("PWD", null));
        }
        assertFalse(popup.isShowing());
    }

    @Test
    public void theRestrictedAreaTakesThePinThenPlaysHotChannelsAndOpensHotMovies() {
        HomeSetActivity set = openSettings("1234");
        set.binding.eighthRow.performClick();
        PopupWindow popup = shadowOf(MyApp.getApp()).getLatestPopupWindow();
        View v = popup.getContentView();
        int shown = ShadowToast.shownToastCount();
        keys(v, "1111"); // the fourth digit submits
        assertEquals("Wrong password", Start.awaitToast(shown));
        assertTrue(popup.isShowing());
        // Four clears empty the four rejected digits before the right PIN is typed.
        for (int i = 0; i < 4; i++) v.findViewById(R.id.btn_clear).performClick();
        keys(v, "1234");
        assertFalse(popup.isShowing());
        RestrictActivity restricted = Start.next(RestrictActivity.class);

        restricted.binding.liveLayout.performClick();
        LiveMatchPlayActivity play = Start.next(LiveMatchPlayActivity.class);
        // Hot mode starts on the first hot channel and is flagged in the intent extra.
        assertEquals("hot_ch_1", play.binding.videoView.getLiveChannel().getChannel_id());
        assertTrue(play.getIntent().getBooleanExtra("EXTRA_IS_HOT_MODE", false));
        restricted.binding.vodLayout.performClick();
        VodCategoryActivity hot = Start.next(VodCategoryActivity.class);
        assertTrue(Start.texts(hot.binding.getRoot()).contains("Late Films"));

        // The rows are removed with plain SQL, bypassing Room; the next live click must find no
        // hot category and end in a toast.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("delete from LiveHotCategory");
        shown = ShadowToast.shownToastCount();
        restricted.binding.liveLayout.performClick();
        assertEquals("No hot channels available", Start.awaitToast(shown));
    }

    @Test
    public void settingsOfferANewerVersionAndTellTheLatestOrAFailure() throws Exception {
        // This test builds a FileProvider URI, so the roots cached by an earlier test are dropped
        // first.
        UpdateTest.clearFileProviderRoots();
        HomeSetActivity set = openSettings(null);
        int shown = ShadowToast.shownToastCount();
        set.binding.sixthRow.performClick();
        assertEquals("You have the latest version", Start.awaitToast(shown));

        // Offering version code 170 makes the next check show the prompt.
        StubServer.start().put("store", new JsonParser().parse("{versioncode:'170',versionname:'1.7.0'}").getAsJsonObject());
        set.binding.sixthRow.performClick();
        Gate.await("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("New version", "Version 1.7.0 is available", "Later", "Update"), Start.texts(prompt.getWindow().getDecorView()));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent installer = UpdateTest.awaitInstaller();
        assertTrue(installer.getData().toString().endsWith("/IATVv1.7.0.apk"));

        // With the server stopped, the check fails and says so.
        StubServer.stop();
        shown = ShadowToast.shownToastCount();
        set.binding.sixthRow.performClick();
        assertEquals("Could not check for updates", Start.awaitToast(shown));
    }

    /** Behind the gate with the synced data and the given stored PIN (null: none yet), settings opened from the home. */
    private static HomeSetActivity openSettings(String pin) {
        Gate.enter();
        Gate.awaitSync();
        // In SharedPreferences a null value removes the key, so openSettings(null) leaves no PIN
        // at all.
        Prefs.get().edit().putString("PWD", pin).commit();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.binding.tabIconFour.performClick();
        return Start.next(HomeSetActivity.class);
    }

    /** Focuses the field, empties it and types the digits on the popup's keypad. */
    private static void type(View popup, int field, String digits) {
        // One keypad serves all of the popup's fields, so the target field is focused before its
        // digits are pressed.
        popup.findViewById(field).requestFocus();
        ((EditText) popup.findViewById(field)).setText("");
        keys(popup, digits);
    }

    private static void keys(View popup, String digits) {
        int[] ids = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        // Each digit maps to its button by c - '0', so '7' clicks btn_7; a non-digit falls outside
        // 0..9 and throws.
        for (char c : digits.toCharArray()) popup.findViewById(ids[c - '0']).performClick();
    }
}
