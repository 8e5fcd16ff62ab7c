package com.dorravik.iatv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dorravik.iatv.databinding.ActivityActivateBinding;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.ActivateActivity;
import com.dorravik.iatv.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import stubserver.StubServer;

/**
 * The start (README "Start": {@code mvn -q -Pstart test}): the app under Robolectric, against the
 * server stand-in, from the launcher screen to the activation screen, printed step by step, with a
 * screenshot of the activation screen in target/ where Robolectric's native graphics run on this
 * machine. Not a test: its name matches none of surefire's default patterns, so only the
 * {@code start} profile runs it.
 */
@RunWith(StartRunner.Graphics.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StartRunner {

    @Test
    public void start() throws Exception {
        StubServer.start();
        try {
            LoginActivity login = Start.launch();
            say("LoginActivity (splash video R.raw.start); storage permission request 1002 answered: granted");
            screen(login);
            say("update check (store stand-in) and login (licence stand-in) ...");
            ActivateActivity activate = Start.next(ActivateActivity.class);
            say("update dialog shown: " + (ShadowDialog.getLatestDialog() != null ? "yes" : "no (the store offers no newer version)"));
            say("toast: " + ShadowToast.getTextOfLatestToast());
            say("landed on: " + activate.getClass().getSimpleName());
            screen(activate);
            screenshot(activate, new File(System.getProperty("start.screenshot", "target/start-activate.png")));

            ActivityActivateBinding binding = activate.binding;
            int shown = ShadowToast.shownToastCount();
            binding.codeInput.setText("123456789012");
            binding.activateButton.performClick();
            say("typed code: " + binding.codeInput.getText() + "; pressed " + binding.activateButton.getText());
            say("toast: " + Start.awaitToast(shown));
            say("still on: " + activate.getClass().getSimpleName() + (activate.isFinishing() ? " (finishing)" : ""));
        } finally {
            StubServer.stop();
        }
    }

    private static void screen(Activity activity) {
        say("  screen texts: " + String.valueOf(Start.texts(activity.getWindow().getDecorView())).replaceAll("\\s*\\R\\s*", " / "));
    }

    private static void screenshot(Activity activity, File file) {
        if (!Graphics.NATIVE) {
            say("screenshot skipped: Robolectric's native graphics have no library for "
                    + System.getProperty("os.name") + "/" + System.getProperty("os.arch"));
            return;
        }
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLACK); // the window is transparent (BaseActivity): a dark TV behind it
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            say("screenshot: " + file + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        } catch (Throwable e) {
            say("screenshot skipped: " + e);
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    /**
     * Robolectric, with its native graphics (real drawing, for the screenshot) where a native
     * runtime library for this OS and CPU is on the class path (android-all's libandroid_runtime or
     * nativeruntime-dist-compat's library), and its default legacy graphics elsewhere.
     */
    public static class Graphics extends RobolectricTestRunner {
        static final boolean NATIVE = nativeLibraryShipped();

        static {
            if (NATIVE) System.setProperty("robolectric.graphicsMode", "NATIVE");
        }

        public Graphics(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        private static boolean nativeLibraryShipped() {
            String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
            String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
            String cpu = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64"
                    : arch.equals("aarch64") || arch.equals("arm64") ? "aarch64" : arch;
            String dir = os.startsWith("linux") ? "linux" : os.startsWith("mac") ? "mac" : os.startsWith("windows") ? "windows" : os;
            String ext = dir.equals("mac") ? ".dylib" : dir.equals("windows") ? ".dll" : ".so";
            ClassLoader loader = Graphics.class.getClassLoader();
            for (String lib : new String[]{"libandroid_runtime", "librobolectric-nativeruntime", "robolectric-nativeruntime"}) {
                if (loader.getResource("native/" + dir + "/" + cpu + "/" + lib + ext) != null) return true;
            }
            return false;
        }
    }
}
