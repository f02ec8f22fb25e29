/*
 * Models a single-student detail response: the inherited BaseRsBean part plus a nested DataBean of
 * identity, class and class-hour fields. Gson's SerializedName maps the JSON key "status" into
 * statusX. Values pass through getters and setters unchanged, and no method derives one hour count
 * from another.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

public class StudentDetailRsBean extends BaseRsBean {


    /**
     * Null until setData runs or a payload fills it, so check getData() before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String changeDate;
        private String className;
        /**
         * Here the "status" key maps to a String statusX, unlike the int statusX in the schedule
         * roster beans, so the two cannot be compared directly without conversion.
         */
        @SerializedName("status")
        private String statusX;
        private String studentAvatar;
        private String studentId;
        private String studentName;
        /**
         * The three hour counts (surplus, used, unscheduled) are primitive ints that default to 0
         * and are stored independently, so surplusClassHours is not computed from usedClassHours
         * here.
         */
        private int surplusClassHours;
        private String teachMethodMsg;

        public String getTeachMethodMsg() {
            return teachMethodMsg;
        }

        public void setTeachMethodMsg(String teachMethodMsg) {
            this.teachMethodMsg = teachMethodMsg;
        }

        /**
         * Reads a field declared further down; Java allows members in any order, so moving the
         * declaration changes nothing.
         */
        public int getUsedClassHours() {
            return usedClassHours;
        }

        public void setUsedClassHours(int usedClassHours) {
            this.usedClassHours = usedClassHours;
        }

        /**
         * Declared after the accessors that use it; Gson and Java treat it the same as any other
         * field.
         */
        private int usedClassHours;
        private int unscheduledClassHours;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public void setStudentAvatar(String studentAvatar) {
            this.studentAvatar = studentAvatar;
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

        public int getSurplusClassHours() {
            return surplusClassHours;
        }

        public void setSurplusClassHours(int surplusClassHours) {
            this.surplusClassHours = surplusClassHours;
        }

        public int getUnscheduledClassHours() {
            return unscheduledClassHours;
        }

        public void setUnscheduledClassHours(int unscheduledClassHours) {
            this.unscheduledClassHours = unscheduledClassHours;
        }
    }
}
