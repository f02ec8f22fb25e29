package com.zalvelix.lbyk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Db;

import com.zalvelix.lbyk.Utils.CommonUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows the lesson jobs start from, stored straight into the backend stand-in with the shared keys (stores,
 * staff, classes, students and their classes, lessons), and small helpers to read the screens.
 */
public final class ScheduleSeed {
    private final Db db;

    public ScheduleSeed(Db db) {
        this.db = db;
    }

    /** A store owned by the customer, who is also its teacher (as the store creation leaves him). */
    public String store(Map<String, Object> owner, String name) {
        String storeId = db.nextId();
        db.insert("stores", row("storeId", storeId, "storeName", name, "cuid", owner.get("cuid"),
                "contact", owner.get("nickName"), "contactNumber", owner.get("phone"), "storeStatus", 1, "auditStatus", 1));
        staff(storeId, owner, "teacher");
        return storeId;
    }

    /** A staff member of the store for the customer, with his post. */
    public int staff(String storeId, Map<String, Object> customer, String post) {
        return staff(storeId, String.valueOf(customer.get("cuid")), String.valueOf(customer.get("nickName")),
                String.valueOf(customer.get("phone")), post);
    }

    public int staff(String storeId, String cuid, String name, String phone, String post) {
        int staffId = Integer.parseInt(db.nextId());
        db.insert("staff", row("staffId", staffId, "storeId", storeId, "cuid", cuid, "name", name, "phone", phone,
                "post", post, "setManager", false));
        return staffId;
    }

    /** The customer's staff id in the store. */
    public int staffOf(String storeId, Map<String, Object> customer) {
        return (Integer) db.first("staff", "storeId", storeId, "cuid", customer.get("cuid")).get("staffId");
    }

    public String classRow(String storeId, String name) {
        String classId = db.nextId();
        db.insert("classes", row("classId", classId, "storeId", storeId, "className", name, "subjectId", "1",
                "subjectName", "钢琴", "teachMethod", "schedule"));
        return classId;
    }

    /** A student of the store reading in the class (with hours left). */
    public String student(String storeId, String name, String phone, String classId) {
        String studentId = db.nextId();
        db.insert("students", row("studentId", studentId, "storeId", storeId, "studentName", name, "phone", phone,
                "sex", "1", "birthday", "2015-05-01"));
        db.insert("classStudents", row("classId", classId, "studentId", studentId, "storeId", storeId, "status", "reading",
                "classHours", 20, "usedHours", 0));
        return studentId;
    }

    /** A lesson of the class on the day, with its teachers ("7,9"), attendance officer and students. */
    public String lesson(String classId, LocalDate date, String start, String end, Object teacherId, Object officerId,
                         String... studentIds) {
        Map<String, Object> cls = db.first("classes", "classId", classId);
        String id = db.nextId();
        db.insert("schedules", row("classScheduleId", id, "classId", classId, "storeId", cls.get("storeId"),
                "date", date.toString(), "startTime", start, "endTime", end, "classNum", 1,
                "teacherId", teacherId == null ? "" : String.valueOf(teacherId),
                "attendOfficerId", officerId == null ? "" : String.valueOf(officerId), "status", "NotBegin"));
        for (String studentId : studentIds) {
            db.insert("scheduleStudents", row("classScheduleId", id, "studentId", studentId, "classId", classId,
                    "storeId", cls.get("storeId"), "status", 0));
        }
        return id;
    }

    public Map<String, Object> lessonRow(String classScheduleId) {
        return db.first("schedules", "classScheduleId", classScheduleId);
    }

    /** The login fields as the login screen stores them, which MainActivity reads back. */
    public static void remember(Context context, Map<String, Object> customer) {
        context.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("cuid", String.valueOf(customer.get("cuid"))).putString("id", String.valueOf(customer.get("cuid")))
                .putString("token", CommonUtil.userToken).putString("phone", String.valueOf(customer.get("phone")))
                .putString("nickName", String.valueOf(customer.get("nickName"))).commit();
    }

    /** The row views a list shows now (after a layout pass). */
    public static List<View> rows(RecyclerView rv) {
        layout(rv);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null) rows.add(holder.itemView);
        }
        return rows;
    }

    /** Taps the view, then lets the app settle (ButterKnife takes one click at a time). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the list, as the user does. */
    public static void tapRow(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1920));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }
}
