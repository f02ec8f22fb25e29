/*
 * Holds one student's status for a course item: identity and contact text, class counts, several
 * status codes and remaining class hours, all settable after construction. The @SerializedName on
 * statusX binds that field to the JSON key "status" for Gson, so the Java name differs from the
 * key. The Javadoc sample lists the JSON keys, but it omits birthday and deductClassNum, which the
 * class also holds.
 */
package com.zalvelix.lbyk.Beans;

import com.google.gson.annotations.SerializedName;

public class ItemCourseStudentStatusBean {
    /**
     * age : string
     * classNum : 0
     * linkPhone : string
     * originalDeductClassNum : 0
     * originalStatus : 0
     * pictureUrl : string
     * settleSignStatus : 0
     * settleStatus : 0
     * status : 0
     * studentId : string
     * studentName : string
     * studentScheduleStatus : string
     * studentScheduleStatusEnum : string
     * studentToScheduleStatus : string
     * surplusClassHours : 0
     */

    private String age;
    private String birthday;
    /**
     * classNum, originalDeductClassNum, originalStatus, settleSignStatus, settleStatus, statusX,
     * surplusClassHours and deductClassNum are plain ints. An absent value therefore reads as 0
     * and looks the same as a real 0.
     */
    private int classNum;
    private String linkPhone;
    private int originalDeductClassNum;
    private int originalStatus;
    private String pictureUrl;
    private int settleSignStatus;
    private int settleStatus;
    /**
     * Gson reads and writes this field under "status". Renaming statusX in Java leaves the key
     * unchanged, while changing the annotation value changes it.
     */
    @SerializedName("status")
    private int statusX;
    private String studentId;
    private String studentName;
    /**
     * The three schedule status values are Strings, unlike the int status codes above, and the
     * class does no parsing or checking of them.
     */
    private String studentScheduleStatus;
    private String studentScheduleStatusEnum;
    private String studentToScheduleStatus;
    private int surplusClassHours;
    private int deductClassNum;

    /**
     * Takes all seventeen fields positionally, in declaration order. Several neighbouring
     * parameters share a type, such as the ints originalDeductClassNum, originalStatus,
     * settleSignStatus and settleStatus, so a swapped pair compiles without complaint. The class
     * has no no-argument constructor. When Gson builds such a class from JSON, it skips the
     * constructor, so any missing key leaves an int at 0 and a String at null.
     */
    public ItemCourseStudentStatusBean(String age, String birthday, int classNum, String linkPhone, int originalDeductClassNum, int originalStatus, String pictureUrl, int settleSignStatus, int settleStatus, int statusX, String studentId, String studentName, String studentScheduleStatus, String studentScheduleStatusEnum, String studentToScheduleStatus, int surplusClassHours, int deductClassNum) {
        this.age = age;
        this.birthday = birthday;
        this.classNum = classNum;
        this.linkPhone = linkPhone;
        this.originalDeductClassNum = originalDeductClassNum;
        this.originalStatus = originalStatus;
        this.pictureUrl = pictureUrl;
        this.settleSignStatus = settleSignStatus;
        this.settleStatus = settleStatus;
        this.statusX = statusX;
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentScheduleStatus = studentScheduleStatus;
        this.studentScheduleStatusEnum = studentScheduleStatusEnum;
        this.studentToScheduleStatus = studentToScheduleStatus;
        this.surplusClassHours = surplusClassHours;
        this.deductClassNum = deductClassNum;
    }

    /**
     * deductClassNum and originalDeductClassNum are separate fields. setDeductClassNum changes
     * only the first, and the original value keeps whatever was last set through its own setter.
     */
    public int getDeductClassNum() {
        return deductClassNum;
    }

    public void setDeductClassNum(int deductClassNum) {
        this.deductClassNum = deductClassNum;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public int getOriginalDeductClassNum() {
        return originalDeductClassNum;
    }

    public void setOriginalDeductClassNum(int originalDeductClassNum) {
        this.originalDeductClassNum = originalDeductClassNum;
    }

    public int getOriginalStatus() {
        return originalStatus;
    }

    public void setOriginalStatus(int originalStatus) {
        this.originalStatus = originalStatus;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getSettleSignStatus() {
        return settleSignStatus;
    }

    public void setSettleSignStatus(int settleSignStatus) {
        this.settleSignStatus = settleSignStatus;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }

    public int getStatusX() {
        return statusX;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentScheduleStatus() {
        return studentScheduleStatus;
    }

    public void setStudentScheduleStatus(String studentScheduleStatus) {
        this.studentScheduleStatus = studentScheduleStatus;
    }

    public String getStudentScheduleStatusEnum() {
        return studentScheduleStatusEnum;
    }

    public void setStudentScheduleStatusEnum(String studentScheduleStatusEnum) {
        this.studentScheduleStatusEnum = studentScheduleStatusEnum;
    }

    public String getStudentToScheduleStatus() {
        return studentToScheduleStatus;
    }

    public void setStudentToScheduleStatus(String studentToScheduleStatus) {
        this.studentToScheduleStatus = studentToScheduleStatus;
    }

    /**
     * surplusClassHours is stored as given with no bounds check, so a negative or oversized count
     * passes through unchanged.
     */
    public int getSurplusClassHours() {
        return surplusClassHours;
    }

    public void setSurplusClassHours(int surplusClassHours) {
        this.surplusClassHours = surplusClassHours;
    }
}
