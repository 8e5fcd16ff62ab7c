package com.dorravik.iatv.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.live2.AppActivityManager;
import app.live2.DomainUtils;

/**
 * The start as the launcher runs it, for the start runner and the licence tests:
 * <pre>
 *   LoginActivity login = Start.launch();                        // storage permission 1002 granted
 *   ActivateActivity a = Start.next(ActivateActivity.class);     // after the refused login
 *   Start.awaitToast(n); Start.texts(a.getWindow().getDecorView());
 * </pre>
 */
public final class Start {
    private Start() {
    }

    /**
     * Launches LoginActivity as the launcher does, then answers its storage permission request
     * (1002) as a user who grants it (after {@link #reset()}).
     */
    public static LoginActivity launch() {
        reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        shadowOf(MyApp.getApp()).grantPermissions(request.requestedPermissions);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
        return login;
    }

    /** Clears the app's static activity registry and domain lists, which Robolectric keeps between tests. */
    public static void reset() {
        AppActivityManager.getInstance();
        AppActivityManager.activityStack.clear();
        DomainUtils.instance = null;
    }

    /**
     * Idles the main looper (while the io threads answer) until the app starts an activity of the
     * class, then creates, starts and resumes it from that intent as Android would.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent[] found = new Intent[1];
        Gate.await(cls.getSimpleName() + " to be started", () -> {
            for (Intent i; found[0] == null && (i = shadowOf(MyApp.getApp()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Idles the main looper until more than {@code shown} toasts were shown; returns the latest text. */
    public static String awaitToast(int shown) {
        Gate.await("a toast", () -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the view shows: shown, with a non-zero size, and inside its window. */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The texts on the screen: each shown TextView's text, or its hint while it is empty. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint() != null ? "[" + t.getHint() + "]" : "";
            if (s.length() > 0) texts.add(s.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
