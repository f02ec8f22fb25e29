/*
 * Lists students who still have unscheduled class hours. Each entry has a name, an avatar and an
 * int count of those hours.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-student/queryUnscheduledStudent.
 */
public class UnschedStudRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * As a primitive int, this reads 0, not null, when it was never set.
         */
        private int unscheduledClassHours;
        private String studentName;
        private String studentAvatar;

        public int getUnscheduledClassHours() {
            return unscheduledClassHours;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }
    }
}
