/*
 * Carries a reply whose data is a flat list of DataBean entries. Each entry ties a student to a
 * class and a schedule by id strings and adds name, avatar, start, end and class-name strings,
 * plus two ints: status and deductClassNum. The select flag starts false and is the only field
 * with a setter.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/selectClassStudentAdjustment.
 */
public class SelectStudentAdjustmentRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean select;
        private String studentId;
        private String classId;
        private String classScheduleId;
        private String studentAvatar;
        private String studentName;
        private String startDate;
        private String endDate;
        /**
         * Gson maps the JSON key status onto statusX. Here it is an int, unlike the String statusX
         * in the search replies, so a non-numeric status in the reply makes Gson fail while
         * parsing.
         */
        @SerializedName("status")
        private int statusX;
        private int deductClassNum;
        private String className;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassScheduleId() {
            return classScheduleId;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatusX() {
            return statusX;
        }

        public int getDeductClassNum() {
            return deductClassNum;
        }

        public String getClassName() {
            return className;
        }
    }
}
