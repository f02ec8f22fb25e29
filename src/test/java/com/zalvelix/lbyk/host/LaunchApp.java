/*
 * Runs the app once inside Robolectric for AppHost. launch starts LocalServer, then resolves and
 * starts the package's launcher activity through start and advances the main looper two seconds.
 * If that screen started another activity, launch starts it too. It then prints the current
 * window's view tree through dump and stops the server. Nothing is asserted beyond the launcher
 * intent existing.
 */
package com.zalvelix.lbyk.host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LocalServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test (its name matches no surefire include): the Robolectric-hosted "device" that AppHost
 * starts. Starts the backend stand-in (which points the app at itself), launches the manifest's
 * launcher activity, lets it hand over to the next screen and prints that screen's view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        LocalServer server = LocalServer.start();
        System.out.println("backend stand-in at " + server.url());
        Context ctx = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, which the next line turns
        // into a failure.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        Activity activity = start(launch);
        System.out.println("launched " + activity.getClass().getName() + " in package " + ctx.getPackageName());
        // the splash screen hands over after its delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only this one handover is followed; an activity that the second screen starts is not
        // launched.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = start(next);
            System.out.println("handed over to " + activity.getClass().getName());
        }
        // Advances another second, so work the shown screen posted runs before its tree is
        // printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dump(activity.getWindow().getDecorView(), "  ");
        server.stop();
    }

    /**
     * Loads the class named by the intent's component, takes the activity through create, start
     * and resume with setup, then runs the work queued on the main looper.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void dump(View v, String indent) {
        // Ids below zero, NO_ID included, print no name; any other id prints as #entryName. For
        // example, a visible TextView with id title showing Hi prints as the indent, then TextView
        // #title "Hi".
        String id = v.getId() == View.NO_ID || v.getId() < 0 ? "" : " #" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + shown);
        // Children of a hidden group are not printed; the group itself still prints with its
        // (hidden) mark.
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String name(View v) {
        try {
            // Throws for an id that names no resource, in which case the number itself is printed.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toString(v.getId());
        }
    }
}
