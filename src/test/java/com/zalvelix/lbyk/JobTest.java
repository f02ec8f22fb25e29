package com.zalvelix.lbyk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.LocalServer;

import com.just.agentweb.AgentWeb;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the backend stand-in runs on a loopback port for the whole test JVM (the
 * app keeps its Retrofit service once built), each test stores its own data through it. Also the seeds and
 * the small helpers to read and work the screens that the areas' tests share.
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

    /** Saves the logged-in session where the login screens leave it (MainActivity reads it back). */
    protected static void rememberLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("cuid", CommonUtil.cuid).putString("id", CommonUtil.id).putString("token", CommonUtil.userToken)
                .putString("phone", CommonUtil.phone).putString("nickName", CommonUtil.nickName).commit();
    }

    /**
     * A store of the customer with him as its first staff member, under the shared keys and then the given ones
     * (stores: storeId, storeName, cuid, contact, contactNumber; staff: staffId, storeId, cuid, name, phone).
     * Returns his staff row, whose storeId names the store.
     */
    protected static Map<String, Object> storeWithOwner(Map<String, Object> owner, String storeName,
                                                        Map<String, Object> storeKeys, Map<String, Object> staffKeys) {
        String storeId = server.db.nextId();
        Map<String, Object> store = row("storeId", storeId, "storeName", storeName, "cuid", owner.get("cuid"),
                "contact", owner.get("nickName"), "contactNumber", owner.get("phone"));
        store.putAll(storeKeys);
        server.db.insert("stores", store);
        Map<String, Object> staff = row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId,
                "cuid", owner.get("cuid"), "name", owner.get("nickName"), "phone", owner.get("phone"));
        staff.putAll(staffKeys);
        return server.db.insert("staff", staff);
    }

    /** A row of a table: row("classId", id, "className", name, ...). */
    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The web bridge as the store management page, shown in a web view over the screen, reaches it. */
    protected static AndroidInterface storePageBridge(Activity screen) {
        AgentWeb web = AgentWeb.with(screen).setAgentWebParent(new LinearLayout(screen), new LinearLayout.LayoutParams(-1, -1))
                .createAgentWeb().ready().go(server.url() + "/h5/storemanagement");
        return new AndroidInterface(web, screen, screen, 0);
    }

    /** Taps the view, then lets the app settle (ButterKnife takes one click at a time). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of a list at this position, laid out as the screen shows it. */
    protected static View rowAt(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " (" + list.getAdapter().getItemCount() + " rows)");
        return holder.itemView;
    }

    /** The row views a list shows now (after a layout pass). */
    protected static List<View> rows(RecyclerView list) {
        layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) rows.add(holder.itemView);
        }
        return rows;
    }

    /** Taps the row of the list, as the user does. */
    protected static void tapRow(RecyclerView list, int position) {
        tap(rowAt(list, position));
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
    }

    /** A day as the calendar view (com.haibin.calendarview) reports a tap on it. */
    protected static com.haibin.calendarview.Calendar calendarDay(LocalDate date) {
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(date.getYear());
        day.setMonth(date.getMonthValue());
        day.setDay(date.getDayOfMonth());
        return day;
    }

    /** The wheels of the picker now shown over the activity (SingleChooseWheeler, NoLinkerPicker, the date pickers). */
    protected static List<NumberPicker> shownWheels(Activity activity) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), wheels);
        return wheels;
    }

    /**
     * Turns the shown picker's wheels, from the left, to these values (the wheels after them stay as they are), taps
     * its 完成 (finish_tv) and lets the app settle.
     */
    protected static void pick(Activity activity, int... values) {
        waitFor("the picker", () -> !shownWheels(activity).isEmpty());
        List<NumberPicker> wheels = shownWheels(activity);
        if (wheels.size() < values.length) throw new AssertionError("picker wheels shown: " + wheels.size());
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        tap(((View) wheels.get(0).getParent().getParent()).findViewById(R.id.finish_tv));
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
