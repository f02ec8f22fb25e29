/*
 * Starting from a saved login, opens MainActivity on its mine tab and follows the help and
 * settings entries, checking that each H5 screen loads its page from the test server. Logging out
 * from settings must clear the "common" preferences and CommonUtil and return to MainActivity. It
 * must also leave the old token refused by the server's logout call.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.MainFragment.FragmentMine;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Help, settings, about us and logging out, from the "mine" tab. */
public class SettingTest extends AccountJobTest {

    @Test
    public void helpAndAboutLoadTheirPagesAndLoggingOutEndsTheSession() {
        Map<String, Object> me = savedLogin("13800400011", "钱老师");
        String token = (String) me.get("userToken");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // With tab 3 selected, mineTab finds the FragmentMine whose view holds the entries tapped
        // below.
        View mine = mineTab(main).getView();

        tap(mine.findViewById(R.id.help_ll));
        // The help page is started from MainActivity and the about page from SettingActivity, so
        // each intent is taken from the screen that started it.
        assertEquals(server.url() + "/h5/helpAndFeedback", pageUrl(HelpAndFeedBackActivity.class, shadowOf(main).getNextStartedActivity()));
        tap(mine.findViewById(R.id.setting_ll));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(setting.findViewById(R.id.about_us_ll));
        assertEquals(server.url() + "/h5/aboutUs", pageUrl(AboutUsActivity.class, shadowOf(setting).getNextStartedActivity()));

        tap(setting.findViewById(R.id.exit_account_ll));
        waitFor("the main screen", () -> shadowOf(setting).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertTrue(setting.getSharedPreferences("common", 0).getAll().isEmpty());
        assertEquals("", CommonUtil.cuid);
        assertEquals("", CommonUtil.userToken);
        // Calling logout again with the old token gets tokenError, so the server no longer accepts
        // that session.
        assertEquals("tokenError", Api.getCommonService().logout((String) me.get("cuid"), token).blockingFirst().getResult());
    }

    /** Opens the H5 screen with the intent its caller sent and returns the url its WebView loaded. */
    private static String pageUrl(Class<? extends Activity> screen, Intent intent) {
        // The component check comes first, so a wrong screen fails here rather than when it is
        // built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        return ((WebView) page.findViewById(R.id.webView)).getUrl();
    }

    private static FragmentMine mineTab(MainActivity main) {
        // Searches the fragments held by the activity's manager and fails the test when none is a
        // FragmentMine.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMine) return (FragmentMine) f;
        }
        throw new AssertionError("no FragmentMine");
    }
}
