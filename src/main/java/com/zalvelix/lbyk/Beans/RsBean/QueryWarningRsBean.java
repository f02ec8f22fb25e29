/*
 * Models a warning-summary response as the inherited BaseRsBean part plus one nested DataBean,
 * which holds five counts and four lists of id strings. Callers reach the payload through getData
 * and then read counts or lists from it. Nothing is computed or checked here: every getter returns
 * exactly what its setter, or whatever fills the bean, last stored.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

public class QueryWarningRsBean extends BaseRsBean {

    /**
     * data : {"scheduleAttendOfficerCount":0,"scheduleTeacherCount":0,"unSettledCount":0,"unStuCount":0,"unscheduledClassHoursSum":0,"attendOfficerScheduleId":["string"],"teacherScheduleId":["string"],"unSettledStuId":["string"],"unscheduledStudentId":["string"]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each count in this bean is a boxed Integer, so a key absent from the payload leaves null
     * rather than 0. Assigning such a getter result to an int auto-unboxes it and throws
     * NullPointerException, for example int n = getUnStuCount() when unStuCount was never set.
     */
    public static class DataBean {
        /**
         * scheduleAttendOfficerCount : 0
         * scheduleTeacherCount : 0
         * unSettledCount : 0
         * unStuCount : 0
         * unscheduledClassHoursSum : 0
         * attendOfficerScheduleId : ["string"]
         * teacherScheduleId : ["string"]
         * unSettledStuId : ["string"]
         * unscheduledStudentId : ["string"]
         */

        private Integer scheduleAttendOfficerCount;
        private Integer scheduleTeacherCount;
        private Integer unSettledCount;
        private Integer unStuCount;
        /**
         * This total is stored on its own and is never derived here from unscheduledStudentId, so
         * the sum and the list size can disagree if the payload says so.
         */
        private Integer unscheduledClassHoursSum;
        /**
         * The four lists are held by reference: a setter keeps the exact list it receives and a
         * getter returns that same object, so changing a returned list changes this bean. Each
         * list stays null when its key is absent.
         */
        private List<String> attendOfficerScheduleId;
        private List<String> teacherScheduleId;
        private List<String> unSettledStuId;
        private List<String> unscheduledStudentId;

        public Integer getScheduleAttendOfficerCount() {
            return scheduleAttendOfficerCount;
        }

        public void setScheduleAttendOfficerCount(Integer scheduleAttendOfficerCount) {
            this.scheduleAttendOfficerCount = scheduleAttendOfficerCount;
        }

        public Integer getScheduleTeacherCount() {
            return scheduleTeacherCount;
        }

        public void setScheduleTeacherCount(Integer scheduleTeacherCount) {
            this.scheduleTeacherCount = scheduleTeacherCount;
        }

        public Integer getUnSettledCount() {
            return unSettledCount;
        }

        public void setUnSettledCount(Integer unSettledCount) {
            this.unSettledCount = unSettledCount;
        }

        public Integer getUnStuCount() {
            return unStuCount;
        }

        public void setUnStuCount(Integer unStuCount) {
            this.unStuCount = unStuCount;
        }

        public Integer getUnscheduledClassHoursSum() {
            return unscheduledClassHoursSum;
        }

        public void setUnscheduledClassHoursSum(Integer unscheduledClassHoursSum) {
            this.unscheduledClassHoursSum = unscheduledClassHoursSum;
        }

        public List<String> getAttendOfficerScheduleId() {
            return attendOfficerScheduleId;
        }

        public void setAttendOfficerScheduleId(List<String> attendOfficerScheduleId) {
            this.attendOfficerScheduleId = attendOfficerScheduleId;
        }

        public List<String> getTeacherScheduleId() {
            return teacherScheduleId;
        }

        public void setTeacherScheduleId(List<String> teacherScheduleId) {
            this.teacherScheduleId = teacherScheduleId;
        }

        public List<String> getUnSettledStuId() {
            return unSettledStuId;
        }

        public void setUnSettledStuId(List<String> unSettledStuId) {
            this.unSettledStuId = unSettledStuId;
        }

        public List<String> getUnscheduledStudentId() {
            return unscheduledStudentId;
        }

        public void setUnscheduledStudentId(List<String> unscheduledStudentId) {
            this.unscheduledStudentId = unscheduledStudentId;
        }
    }
}
