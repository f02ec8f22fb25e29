/*
 * Carries a reply whose data is a flat list of DataBean student entries, each pairing a student id
 * with a class id and a schedule id, plus avatar, name and an int hours count. The select flag
 * starts false and is the only field with a setter, so it holds the one state callers change.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/selectClassStudent.
 */
public class SelectClassStudentRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean select;
        private String classId;
        private String studentId;
        private String classScheduleId;
        private String studentAvatar;
        private String studentName;
        /**
         * This is an int, so an absent value reads as 0.
         */
        private int surplusClassHours;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getClassId() {
            return classId;
        }

        public String getStudentId() {
            return studentId;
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

        public int getSurplusClassHours() {
            return surplusClassHours;
        }
    }
}
