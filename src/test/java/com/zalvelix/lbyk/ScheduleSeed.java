package com.zalvelix.lbyk;

import static com.zalvelix.lbyk.JobTest.row;

import backend.Db;

import java.time.LocalDate;
import java.util.Map;

/**
 * The rows the lesson jobs start from, stored straight into the backend stand-in with the shared keys (stores,
 * staff, classes, students and their classes, lessons).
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
}
