package com.dorravik.iatv.sync;

import com.dorravik.iatv.testing.Gate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchSyncTest {
    @Test
    public void scratch() throws Exception {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR " + e); e.printStackTrace(System.out); });
        System.setProperty("stubserver.trace", "true");
        Gate.enter();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        for (String t : Gate.SYNC_TABLES) System.out.println("COUNT " + t + " " + Gate.count(t));
    }
}
