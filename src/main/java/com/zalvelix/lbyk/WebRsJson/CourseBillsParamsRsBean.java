/*
 * Mutable bean carrying course-billing identifiers as strings: scheme, link type, class schedule,
 * store, class, user, identity and student. It has only the implicit no-argument constructor, so
 * every field starts null and is filled one at a time through its setter. Each getter returns
 * whatever was last set.
 */
package com.zalvelix.lbyk.WebRsJson;

public class CourseBillsParamsRsBean {
    private String scheme;
    private String linkType;
    private String classScheduleId;
    /**
     * 机构ID
     */
    private String storeId;
    /**
     * 类别id
     */
    private String classId;
    /**
     * 用户cuid
     */
    private String cuid;
    /**
     * Unlike its neighbours it has no doc comment; setIdentity writes it and getIdentity reads it.
     */
    private String identity;
    /**
     * 学生编号
     */
    private String studentId;


    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getClassScheduleId() {
        return classScheduleId;
    }

    public void setClassScheduleId(String classScheduleId) {
        this.classScheduleId = classScheduleId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

}
