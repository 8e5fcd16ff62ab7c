package com.dorravik.iatv.vod;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class ProbeMain {
    public static void main(String[] a) throws Exception {
        Result r = new JUnitCore().run(Request.method(Class.forName(a[0]), a[1]));
        for (Failure f : r.getFailures()) { System.out.println(f); f.getException().printStackTrace(System.out); }
        System.out.println("RUN " + r.getRunCount() + " FAIL " + r.getFailureCount());
        System.exit(0);
    }
}
