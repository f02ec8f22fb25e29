/*
 * Drives the phone login screens in order with Robolectric against the test server. The phone
 * number travels from LoginActivity to VerifyCodeActivity as the "phoneNum" extra, and the code is
 * read from the SMS the server recorded. A customer without a nickname is sent on to
 * InputNameActivity before the main screen. Each screen is built from the intent the previous one
 * started, so the steps must run in this order. The refusal case checks that a mismatching code
 * starts no screen and leaves no cuid in CommonUtil.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.jyn.vcview.VerificationCodeView;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Logging in by phone and SMS code: LoginActivity, VerifyCodeActivity, InputNameActivity. */
public class LoginTest extends JobTest {

    private static final String PHONE = "13800000001";

    @Test
    public void newCustomerLogsInWithTheTextedCodeAndNamesHimself() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_num_et)).setText(PHONE);
        login.findViewById(R.id.next_bt).performClick();
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(PHONE, toCode.getStringExtra("phoneNum"));

        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, toCode).setup().get();
        waitFor("the SMS", () -> server.lastSms(PHONE) != null);
        // Only the digits of the texted message are kept, so an SMS such as "code 4821." gives
        // "4821" for the code view.
        String code = server.lastSms(PHONE).replaceAll("\\D", "");
        ((VerificationCodeView) verify.findViewById(R.id.verify_code_view)).setText(code);
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        waitFor("the login reply", () -> shadowOf(verify).peekNextStartedActivity() != null);

        // no nickname yet: the name screen comes next, with the login reply
        Intent toName = shadowOf(verify).getNextStartedActivity();
        assertEquals(InputNameActivity.class.getName(), toName.getComponent().getClassName());
        InputNameActivity name = Robolectric.buildActivity(InputNameActivity.class, toName).setup().get();
        ((EditText) name.findViewById(R.id.name_et)).setText("王老师");
        name.findViewById(R.id.submit_bt).performClick();
        waitFor("the main screen", () -> shadowOf(name).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(name).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> customer = server.db.first("customers", "phone", PHONE);
        assertEquals("王老师", customer.get("nickName"));
        // The session in CommonUtil must carry the same cuid and token as the stored customer row.
        assertEquals(customer.get("cuid"), CommonUtil.cuid);
        assertEquals(customer.get("userToken"), CommonUtil.userToken);
    }

    @Test
    public void aWrongCodeIsRefused() {
        Intent toCode = new Intent().putExtra("phoneNum", "13800000002");
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, toCode).setup().get();
        waitFor("the SMS", () -> server.lastSms("13800000002") != null);
        // Any code that differs from the texted one will do: if the SMS ends in 0000 the test
        // enters 1111, otherwise it enters 0000.
        String wrong = server.lastSms("13800000002").endsWith("0000") ? "1111" : "0000";
        ((VerificationCodeView) verify.findViewById(R.id.verify_code_view)).setText(wrong);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals("", CommonUtil.cuid);
    }
}
