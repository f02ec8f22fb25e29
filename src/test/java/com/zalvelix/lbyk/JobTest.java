package com.zalvelix.lbyk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.LocalServer;

import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the job tests: the backend stand-in runs on a loopback port for the whole test JVM (the
 * app keeps its Retrofit service once built), each test stores its own data through it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static LocalServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = LocalServer.start();
        }
        // ButterKnife re-enables clicks with a message on the main looper, which a looper reset between tests drops
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        CommonUtil.cleanComment();
    }

    /** A customer who logged in with this phone, as the login screens leave the app. */
    protected Map<String, Object> loggedIn(String phone, String nickName) {
        Map<String, Object> customer = server.db.insert("customers", new java.util.LinkedHashMap<String, Object>());
        String cuid = server.db.nextId();
        customer.put("cuid", cuid);
        customer.put("id", cuid);
        customer.put("phone", phone);
        customer.put("nickName", nickName);
        customer.put("userToken", "token-" + cuid);
        CommonUtil.cuid = cuid;
        CommonUtil.id = cuid;
        CommonUtil.userToken = "token-" + cuid;
        CommonUtil.phone = phone;
        CommonUtil.nickName = nickName;
        return customer;
    }

    /** Runs the main looper until the condition holds (replies arrive from the network threads), at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
