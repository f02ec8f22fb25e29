package com.zalvelix.lbyk;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** The job tests of the students' screens: a store of the logged-in customer and its students, classes, hours. */
public abstract class StudentJobTest extends JobTest {

    /** Logs in with the phone and gives the customer a store (his main one), as the store screens leave it. */
    protected String ownStore(String phone, String name) {
        return (String) storeWithOwner(loggedIn(phone, name), name + "的琴行", row("auditStatus", "AuditPass"),
                row("roles", new ArrayList<>(Arrays.asList("masterManager")), "mainStore", true)).get("storeId");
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

    /**
     * Opens the screen while the server is held back, so that the replies to its first requests come after its
     * first frame (as over a network, not a loopback): the lists its pager makes on that frame then take them.
     */
    protected static <T extends Activity> T openOverNetwork(Class<T> screen, Intent intent) {
        synchronized (server.db) {
            return Robolectric.buildActivity(screen, intent).setup().get();
        }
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
}
