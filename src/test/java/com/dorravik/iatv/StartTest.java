package com.dorravik.iatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.databinding.ActivityActivateBinding;
import com.dorravik.iatv.http.RetrofitManager;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.ActivateActivity;
import com.dorravik.iatv.ui.activity.LoginActivity;
import com.dorravik.ijkplayer.NativeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** The licence gate from the start (jobs U1, A1, A2) and HttpInterceptor, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void startLandsOnActivationWithTheRefusalShown() {
        StubServer.start();
        LoginActivity login = Start.launch();
        ActivateActivity activate = Start.next(ActivateActivity.class);
        // Login gives way to activation instead of staying open below it.
        assertTrue(login.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("This device is not activated"));
        assertEquals(Arrays.asList("[Activation code]", "[Reset code]", "Activate", "Free trial"), Start.texts(activate.binding.getRoot()));
    }

    @Test
    public void codesAndTrialAreRefusedWithTheServersMessageAndBackFinishes() {
        StubServer.start();
        Start.launch();
        ActivateActivity activate = Start.next(ActivateActivity.class);
        ActivityActivateBinding screen = activate.binding;
        // Toasts seen so far; each click below adds one, so the expected count rises by one each
        // time.
        int shown = ShadowToast.shownToastCount();
        screen.codeInput.setText("123456789012"); // shown in blocks, sent without the spaces
        screen.activateButton.performClick();
        assertEquals("Activation code 123456789012 is not valid.", Start.awaitToast(shown));
        screen.resetButton.performClick();
        assertEquals("No trial is available for this device.", Start.awaitToast(shown + 1));
        // An empty code gives a message of its own.
        screen.codeInput.setText("");
        screen.activateButton.performClick();
        assertEquals("Activation code missing.", Start.awaitToast(shown + 2));
        // clearButton acts as back and finishes the screen.
        screen.clearButton.performClick();
        assertTrue(activate.isFinishing());
    }

    @Test
    public void loginShowsTheServerAlertAfterRepeatedNetworkFailures() {
        StubServer.start(); // frees the ports from a stand-in an earlier test left running, then
        StubServer.stop();  // nothing answers
        LoginActivity login = Start.launch();
        // The alert comes only after the repeated failures, so the test waits for it instead of
        // asserting at once.
        Gate.await("the alert", () -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.ServerAuthenticationError), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertFalse(login.isFinishing()); // no way on to activation
    }

    @Test
    public void interceptorSendsTheTokenAndTurnsNotLoginIntoActivation() {
        StubServer.start();
        Start.reset();
        // A plain activity stands for whichever screen is open when the call fails.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // No login result: no token header, the server answers NOT_LOGIN.
        liveCategories().awaitDone(10, TimeUnit.SECONDS);
        Start.next(ActivateActivity.class);
        // Opening activation finishes the screen that was in front.
        assertTrue(screen.isFinishing());
        // With one, the same call (its body carries no token) is answered.
        MyApp.getApp().setToken(Gate.loginResult());
        // values().get(0) is the single item the call emitted; code 0 means the call was answered.
        BaseBean<?> answer = liveCategories().awaitDone(10, TimeUnit.SECONDS).values().get(0);
        assertEquals(0, answer.getCode());
    }

    private static TestObserver<? extends BaseBean<?>> liveCategories() {
        DomainBean media = new DomainBean("media.example", String.valueOf(StubServer.CONTENT_PORT));
        // The body is the category request built by NativeUtils, sent as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), NativeUtils.getCategoryRequest(0, null));
        // subscribeOn(io) keeps the network call off the test thread; test() subscribes at once
        // and returns an observer that the callers wait on.
        return RetrofitManager.getApiService().getLiveCategory(media.getLiveCategoryDataUrl(), media.getDomain(), body)
                .subscribeOn(Schedulers.io()).test();
    }
}
