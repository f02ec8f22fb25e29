package com.zalvelix.lbyk.Beans.RsBean;

/**
 * A student picked in the top strip of AddStudentToLessonActivity.
 */
public class TopSelectStudentBean {
    private String classId;
    private String classScheduleId;
    private String studentId;
    private String headAva;
    private String studentName;
    private String type;
    private String specialId;

    /**
     * AddStudentToLessonActivity passes its OnChangeClick parameters in the order 1, 3, 2, 4, 5,
     * 6, 8, and the student fragments fill parameters 1 to 8 with class id, student id, schedule
     * id, avatar, name, type, flag and special id; so the values arrive as declared here.
     */
    public TopSelectStudentBean(String classId, String classScheduleId, String studentId, String headAva, String studentName, String type, String specialId) {
        this.classId = classId;
        this.classScheduleId = classScheduleId;
        this.studentId = studentId;
        this.headAva = headAva;
        this.studentName = studentName;
        this.type = type;
        this.specialId = specialId;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassScheduleId() {
        return classScheduleId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getHeadAva() {
        return headAva;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getType() {
        return type;
    }

    public String getSpecialId() {
        return specialId;
    }
}
