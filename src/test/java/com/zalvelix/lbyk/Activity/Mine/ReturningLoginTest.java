/*
 * Inserts a customer row that already has a nickname before VerifyCodeActivity opens, so the code
 * from the recorded SMS leads straight to MainActivity without the name screen. The test then
 * checks the saved session in the "common" preferences, CommonUtil's cuid, the push registration
 * id stored on the customer row and the log line that reports the push alias.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.jyn.vcview.VerificationCodeView;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** A returning customer (he has a nickname) logs in with the texted code: session saved, push set up, main screen. */
public class ReturningLoginTest extends JobTest {

    private static final String PHONE = "13800400001";

    @Test
    public void aReturningCustomerIsRegisteredForPushAndGoesToTheMainScreen() {
        String cuid = server.db.nextId();
        // The customer's cuid and id share one generated value, which the preferences and the
        // alias are checked against.
        server.db.insert("customers", row("cuid", cuid, "id", cuid, "phone", PHONE, "nickName", "赵老师"));
        // as LoginActivity opens it
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent().putExtra("phoneNum", PHONE)).setup().get();
        // The server records the code it texts, and the test reads it back to fill the code view.
        waitFor("the SMS", () -> server.lastSms(PHONE) != null);
        ((VerificationCodeView) verify.findViewById(R.id.verify_code_view)).setText(server.lastSms(PHONE).replaceAll("\\D", ""));
        waitFor("the main screen", () -> shadowOf(verify).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> customer = server.db.first("customers", "phone", PHONE);
        // The server row must hold the same push registration id that the device reports.
        assertEquals(JPushInterface.getRegistrationID(verify), customer.get("jgRegId"));
        SharedPreferences saved = verify.getSharedPreferences("common", 0);
        assertEquals(cuid, saved.getString("cuid", ""));
        assertEquals(customer.get("userToken"), saved.getString("token", ""));
        assertEquals("赵老师", saved.getString("nickName", ""));
        assertEquals(PHONE, saved.getString("phone", ""));
        // CommonUtil's cuid must match the saved one, so the in-memory session and the preferences
        // agree.
        assertEquals(cuid, CommonUtil.cuid);
        // the push receiver heard that the alias (his cuid) is set
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("JPush打印") && log.msg.contains("\"alias\":\"" + cuid + "\"")));
    }
}
