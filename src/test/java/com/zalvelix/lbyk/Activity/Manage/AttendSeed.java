/*
 * Writes rows straight into the LocalServer database, so tests can start from a lesson-ready state
 * without going through any screens. The constructor creates the store, one staff row that serves
 * as both teacher and attendance officer, and the first class. newClass, student, lesson and book
 * then add rows under that store, while booking and used read rows back. Every id comes from
 * server.db.nextId, and row hands the pairs to JobTest.row and db.insert and returns the stored
 * map.
 */
package com.zalvelix.lbyk.Activity.Manage;

import backend.LocalServer;

import com.zalvelix.lbyk.JobTest;

import java.time.LocalDate;
import java.util.Map;

/**
 * The rows a lesson needs (a store with its teacher, a class, its students with their hours, the
 * lesson and its booked students), stored under the keys the other areas' routes use.
 */
final class AttendSeed {
    final LocalServer server;
    final String storeId;
    final String teacherId;
    /**
     * The class created by the constructor; further classes come only from newClass and are not
     * kept here.
     */
    final String classId;

    AttendSeed(LocalServer server, String ownerCuid, String className, int leaveRecordStatus) {
        this.server = server;
        storeId = server.db.nextId();
        row("stores", "storeId", storeId, "storeName", "星光艺术中心", "cuid", ownerCuid);
        teacherId = server.db.nextId();
        // staffId is stored as a number parsed from the new id, so nextId must yield decimal
        // digits. teacherId keeps the string form that lessons store.
        row("staff", "staffId", Integer.valueOf(teacherId), "storeId", storeId, "cuid", ownerCuid, "name", "李老师",
                "phone", "13900000000");
        classId = newClass(className, leaveRecordStatus);
    }

    String newClass(String className, int leaveRecordStatus) {
        String id = server.db.nextId();
        // Every class gets subject 101, fixed-time teaching and truancyRecordStatus 0; only
        // leaveRecordStatus varies.
        row("classes", "classId", id, "storeId", storeId, "className", className, "subjectId", "101", "subjectName", "钢琴",
                "teachMethod", "schedule", "leaveRecordStatus", leaveRecordStatus, "truancyRecordStatus", 0);
        return id;
    }

    /** A student reading in the class, with the hours bought. */
    String student(String inClass, String name, int hours) {
        String id = server.db.nextId();
        // The phone number ends with the student's id, so every seeded student gets a different
        // number.
        row("students", "studentId", id, "storeId", storeId, "studentName", name, "phone", "1370000" + id);
        row("classStudents", "classId", inClass, "studentId", id, "storeId", storeId, "status", "reading",
                "classHours", hours, "usedHours", 0);
        return id;
    }

    String lesson(String ofClass, LocalDate day, String start, String end, int classNum) {
        String id = server.db.nextId();
        // The same staff member is both teacher and attendance officer, and each lesson starts as
        // NotBegin.
        row("schedules", "classScheduleId", id, "classId", ofClass, "storeId", storeId, "date", day.toString(),
                "startTime", start, "endTime", end, "teacherId", teacherId, "attendOfficerId", teacherId, "classNum", classNum,
                "status", "NotBegin");
        return id;
    }

    Map<String, Object> book(String lessonId, String studentId) {
        // The lesson's row is read for its classId, so book must come after lesson for the same
        // id.
        Map<String, Object> lesson = server.db.first("schedules", "classScheduleId", lessonId);
        return row("scheduleStudents", "classScheduleId", lessonId, "studentId", studentId, "classId", lesson.get("classId"),
                "storeId", storeId, "status", 0);
    }

    Map<String, Object> booking(String lessonId, String studentId) {
        return server.db.first("scheduleStudents", "classScheduleId", lessonId, "studentId", studentId);
    }

    double used(String inClass, String studentId) {
        // Reads usedHours through Number, so an int or a double value both work.
        return ((Number) server.db.first("classStudents", "classId", inClass, "studentId", studentId).get("usedHours")).doubleValue();
    }

    private Map<String, Object> row(String table, Object... keyValues) {
        return server.db.insert(table, JobTest.row(keyValues));
    }
}
