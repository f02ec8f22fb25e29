package com.zalvelix.lbyk.Beans;

/**
 * One student to add to a lesson; the list is sent as JSON, keyed by the field names.
 */
public class StudentToScheduleDtoList {
    private String classId;
    private String studentId;
    private String classScheduleId;

    public StudentToScheduleDtoList(String classId, String studentId, String classScheduleId) {
        this.classId = classId;
        this.studentId = studentId;
        this.classScheduleId = classScheduleId;
    }
}
