/*
 * Models a warning-summary response with the same field names as QueryWarningRsBean's payload, but
 * with every count held as a primitive int. Callers obtain the nested DataBean through getData and
 * read counts or id lists from it. Nothing is computed, checked or copied: each getter returns
 * what its setter or the incoming payload stored.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

public class WarringRsBean extends BaseRsBean {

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
     * Counts here are primitive ints, so a key missing from the payload reads as 0 and cannot be
     * told apart from an actual zero; reading them never throws, unlike the Integer counts in
     * QueryWarningRsBean.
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

        private int scheduleAttendOfficerCount;
        private int scheduleTeacherCount;
        private int unSettledCount;
        private int unStuCount;
        /**
         * This sum is stored independently and is never derived here from unscheduledStudentId, so
         * the two may disagree if the payload says so.
         */
        private int unscheduledClassHoursSum;
        /**
         * The lists are held by reference and may be null when their keys are absent; a setter
         * keeps the list it is given and a getter returns that same object, so edits through
         * either side change this bean.
         */
        private List<String> attendOfficerScheduleId;
        private List<String> teacherScheduleId;
        private List<String> unSettledStuId;
        private List<String> unscheduledStudentId;

        public int getScheduleAttendOfficerCount() {
            return scheduleAttendOfficerCount;
        }

        public void setScheduleAttendOfficerCount(int scheduleAttendOfficerCount) {
            this.scheduleAttendOfficerCount = scheduleAttendOfficerCount;
        }

        public int getScheduleTeacherCount() {
            return scheduleTeacherCount;
        }

        public void setScheduleTeacherCount(int scheduleTeacherCount) {
            this.scheduleTeacherCount = scheduleTeacherCount;
        }

        public int getUnSettledCount() {
            return unSettledCount;
        }

        public void setUnSettledCount(int unSettledCount) {
            this.unSettledCount = unSettledCount;
        }

        public int getUnStuCount() {
            return unStuCount;
        }

        public void setUnStuCount(int unStuCount) {
            this.unStuCount = unStuCount;
        }

        public int getUnscheduledClassHoursSum() {
            return unscheduledClassHoursSum;
        }

        public void setUnscheduledClassHoursSum(int unscheduledClassHoursSum) {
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
