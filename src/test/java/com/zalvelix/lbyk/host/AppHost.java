package com.zalvelix.lbyk.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * "Start the app" (README: mvn -q test-compile exec:java@launch): runs LaunchApp.launch under
 * Robolectric's runner, outside surefire and its reports.
 */
public final class AppHost {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "app host: OK" : "app host: FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
