/*
 * Carries nine String values that are set once through the constructor. The class has no getters
 * or setters, so nothing in it reads the values back, and they leave it only through code that
 * reads fields directly.
 */
package com.zalvelix.lbyk.Beans;

public class CourseBillsParams {
    /**
     * cuid : string
     * identity : string
     * classId : string
     * storeId : string
     * studentId : string
     * classScheduleId : string
     * employStatus : string
     * token : string
     * staffId : string
     */

    private String cuid;
    private String identity;
    private String classId;
    private String storeId;
    private String studentId;
    private String classScheduleId;
    private String employStatus;
    private String token;
    private String staffId;

    /**
     * Every parameter is a String in a fixed order, so swapping two arguments still compiles. Pass
     * them in the order the fields are declared.
     */
    public CourseBillsParams(String cuid, String identity, String classId, String storeId, String studentId, String classScheduleId, String employStatus, String token, String staffId) {
        this.cuid = cuid;
        this.identity = identity;
        this.classId = classId;
        this.storeId = storeId;
        this.studentId = studentId;
        this.classScheduleId = classScheduleId;
        this.employStatus = employStatus;
        this.token = token;
        this.staffId = staffId;
    }
}
