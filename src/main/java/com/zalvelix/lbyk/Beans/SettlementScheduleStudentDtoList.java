package com.zalvelix.lbyk.Beans;

/**
 * One student of a lesson settlement (class hours and attendance status); the list is sent as JSON, keyed by the field names.
 */
public class SettlementScheduleStudentDtoList {
    private String studentId;
    private String studentName;
    private int classNum;
    private int status;

    public SettlementScheduleStudentDtoList(String studentId, String studentName, int classNum, int status) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.classNum = classNum;
        this.status = status;
    }
}
