/*
 * Launches the app with the stub store offering a version and follows the update prompt shown at
 * start. Declining goes on to activation; accepting downloads the package, checks its MD5 and
 * opens the installer; a checksum mismatch is refused. Before each test FileProvider's cached
 * roots are cleared, and after it the server is stopped. awaitInstaller and clearFileProviderRoots
 * are shared with SettingsTest.
 */
package com.dorravik.iatv.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.ActivateActivity;
import com.dorravik.iatv.ui.activity.LoginActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** U1: the update check at start against the store stand-in (its app 165 = the installed one unless a test offers more). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void freshFileProvider() throws Exception {
        clearFileProviderRoots();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void aNewerVersionIsOfferedAndLaterGoesOnToLogin() {
        // Version code 166 is above the installed one, so the prompt appears.
        offer("{versioncode:'166',versionname:'1.6.6'}");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(List.of("New version", "A new version of the app is available.", "Later", "Update"),
                Start.texts(prompt.getWindow().getDecorView()));
        prompt.findViewById(R.id.btn_negative).performClick();
        Start.next(ActivateActivity.class); // the licence server stand-in refuses
    }

    @Test
    public void updateDownloadsWithProgressChecksTheMd5AndOpensTheInstaller() throws Exception {
        LoginActivity login = offer("{versioncode:'166',versionname:'1.6.6'}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // After the click, the latest dialog is the download progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent installer = awaitInstaller();
        // The downloads path in the URI comes from FileProvider's roots, which the @Before cleared
        // so they match this test's dirs.
        assertEquals("content://com.dorravik.iatv.fileprovider/downloads/IATVv1.6.6.apk", installer.getData().toString());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File apk = new File(MyApp.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "IATVv1.6.6.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("stand-in package com.dorravik.iatv")); // kept: its MD5 matched
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pb_download)).getProgress());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        assertFalse(progress.isShowing());
        assertTrue(login.isFinishing()); // the app closes for the installer
    }

    @Test
    public void aChecksumMismatchIsRefusedAndGoesOnToLogin() {
        // This apk_md5 does not match the downloaded file, so the update is refused.
        offer("{versioncode:'166',versionname:'1.6.6',apk_md5:'00000000000000000000000000000000'}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Start.next(ActivateActivity.class);
        // The refused download is not kept in the downloads dir.
        assertFalse(new File(MyApp.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "IATVv1.6.6.apk").exists());
    }

    /** The store stand-in offers the fields; the app starts and shows the update prompt (the latest dialog). */
    private static LoginActivity offer(String store) {
        StubServer.start().put("store", new JsonParser().parse(store).getAsJsonObject());
        LoginActivity login = Start.launch();
        // Start-up shows the prompt later, so the latest dialog is polled until one is showing.
        Gate.await("the update prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return login;
    }

    /** Robolectric gives each test other file dirs, but FileProvider keeps the roots of the first. */
    static void clearFileProviderRoots() throws Exception {
        // FileProvider's private static sCache holds the parsed roots; emptying it by reflection
        // makes the next URI request read them again for this test's dirs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The next started activity that opens the package installer (earlier starts are passed over). */
    static Intent awaitInstaller() {
        // A one-element array lets the lambda hand back the result.
        Intent[] found = new Intent[1];
        Gate.await("the installer", () -> {
            // Each poll drains the queue of started activities until a VIEW intent turns up; the
            // non-VIEW intents drained on the way are gone for later Start.next calls.
            for (Intent i; found[0] == null && (i = shadowOf(MyApp.getApp()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
