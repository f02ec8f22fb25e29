/*
 * Two Robolectric tests of start-up with nobody logged in. The splash InitActivity must start
 * MainActivity and finish. MainActivity's tab host must hold five tabs found by tag, and choosing
 * the "mine" tab must fall back to tab 0 and start LoginActivity. Leaving the splash screen before
 * its delay has run must start nothing.
 */
package com.zalvelix.lbyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalvelix.lbyk.Activity.Mine.LoginActivity;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher hands over to MainActivity, whose tabs guard the pages that need a login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHandsOverToMainTabsThatAskForLogin() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Advances the main looper's clock by one second, so that a delayed handover the splash
        // screen posted on it runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(init).getNextStartedActivity();
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(init.isFinishing());

        // Built from the intent the splash screen started, as the system would deliver it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragmentTabHost tabhost = main.findViewById(android.R.id.tabhost);
        for (String tab : new String[]{"好课", "消息", "上课", "我的", "管理"}) {
            // getSpecByTag looks each tab up by its tag; a missing tag returns null and fails with
            // the tab's name.
            assertNotNull("no tab " + tab, shadowOf(tabhost).getSpecByTag(tab));
        }

        // nobody is logged in: the "mine" tab falls back to the first tab and opens the login screen
        tabhost.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabhost.getCurrentTab());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull("no login screen opened", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashScreenOpensNothingAfterIt() {
        ActivityController<InitActivity> splash = Robolectric.buildActivity(InitActivity.class).setup();
        splash.get().onBackPressed();
        // The pause, stop and destroy follow the back press, as a real exit would, before the
        // looper is advanced past the delay.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("the main screen opened after the user left", shadowOf(splash.get()).getNextStartedActivity());
    }
}
