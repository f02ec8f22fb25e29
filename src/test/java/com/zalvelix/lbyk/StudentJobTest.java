package com.zalvelix.lbyk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The job tests of the students' screens: a store of the logged-in customer and its students, classes, hours. */
public abstract class StudentJobTest extends JobTest {

    /** Logs in with the phone and gives the customer a store (his main one), as the store screens leave it. */
    protected String ownStore(String phone, String name) {
        Map<String, Object> customer = loggedIn(phone, name);
        String storeId = server.db.nextId();
        server.db.insert("stores", row("storeId", storeId, "storeName", name + "的琴行", "cuid", customer.get("cuid"),
                "contact", name, "contactNumber", phone, "auditStatus", "AuditPass"));
        server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId, "cuid", customer.get("cuid"),
                "name", name, "phone", phone, "roles", new ArrayList<>(Arrays.asList("masterManager")), "mainStore", true));
        return storeId;
    }

    protected Map<String, Object> klass(String storeId, String className) {
        return server.db.insert("classes", row("classId", server.db.nextId(), "storeId", storeId, "className", className,
                "subjectId", "101", "subjectName", "钢琴", "teachMethod", "schedule"));
    }

    protected Map<String, Object> student(String storeId, String studentName, String phone) {
        return server.db.insert("students", row("studentId", server.db.nextId(), "storeId", storeId, "studentName", studentName,
                "phone", phone, "headAva", "", "sex", "unknown", "birthday", "", "relation", "mom", "createDate", "2024-03-01 10:00:00"));
    }

    /** The student in the class with these hours credited (bought) and used. */
    protected Map<String, Object> member(Map<String, Object> klass, Map<String, Object> student, String status, int hours, int used) {
        return server.db.insert("classStudents", row("classId", klass.get("classId"), "studentId", student.get("studentId"),
                "storeId", student.get("storeId"), "status", status, "classHours", hours, "usedHours", used,
                "purchasedHours", hours, "giftHours", 0, "changeDate", "2024-05-02 09:30:00"));
    }

    protected static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    /**
     * Opens the screen while the server is held back, so that the replies to its first requests come after its
     * first frame (as over a network, not a loopback): the lists its pager makes on that frame then take them.
     */
    protected static <T extends Activity> T openOverNetwork(Class<T> screen, Intent intent) {
        synchronized (server.db) {
            return Robolectric.buildActivity(screen, intent).setup().get();
        }
    }

    /** The list's row at the position, laid out as the screen shows it. */
    protected static View rowAt(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " (" + rv.getAdapter().getItemCount() + " rows)");
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A screen's popup (the field the screen keeps it in), or null when none shows. */
    protected static PopupWindow popup(Object screen, String field) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
            f.setAccessible(true);
            PopupWindow popup = (PopupWindow) f.get(screen);
            return popup != null && popup.isShowing() ? popup : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the wheel of the picker the screen shows to the item and confirms it (its finish_tv). */
    protected static void pick(Activity activity, int item) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View sheet = content.getChildAt(content.getChildCount() - 1);
        NumberPicker wheel = find(sheet, NumberPicker.class);
        wheel.setValue(item);
        sheet.findViewById(R.id.finish_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
