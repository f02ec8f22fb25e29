/*
 * Saves a session and then changes the customer's userToken, so the token the app sends no longer
 * matches. The first request ApplyRecordActivity makes is refused. The app is expected to start
 * LoginActivity and empty cuid both in CommonUtil and in the "common" preferences.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A session the server no longer knows (logged in elsewhere) ends here: the login screen opens. */
public class ExpiredLoginTest extends JobTest {

    @Test
    public void aRefusedTokenClearsTheSessionAndAsksForALogin() {
        Map<String, Object> me = loggedIn("13800900001", "钱老师");
        rememberLogin();
        // After this the token kept by the app and the one on the customer differ, which is what a
        // login elsewhere leaves.
        me.put("userToken", "a-newer-login");

        ApplyRecordActivity records = Robolectric.buildActivity(ApplyRecordActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity to read
        // below.
        waitFor("the refusal", () -> shadowOf(records).peekNextStartedActivity() != null);

        Intent login = shadowOf(records).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", CommonUtil.cuid);
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE).getString("cuid", ""));
    }
}
