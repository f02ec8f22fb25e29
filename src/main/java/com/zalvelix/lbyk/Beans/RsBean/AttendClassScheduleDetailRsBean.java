/*
 * Parses the reply into one data object describing a scheduled session. Its times and day are
 * strings, and its teachers are a list of names. The getters return the parsed values unchanged,
 * so any formatting or null handling happens in the caller.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of attendClass/classScheduleDetail.
 */
public class AttendClassScheduleDetailRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String startTime;
        private String endTime;
        private String whereDay;
        private String className;
        private String storeName;
        private String stauts;
        private String attendOfficerName;
        /**
         * Holds names only, with no matching ids in this bean. The list is null when the key is
         * absent, so check it before joining or iterating.
         */
        private List<String> teacherName;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getWhereDay() {
            return whereDay;
        }

        public String getClassName() {
            return className;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStauts() {
            return stauts;
        }

        public String getAttendOfficerName() {
            return attendOfficerName;
        }

        public List<String> getTeacherName() {
            return teacherName;
        }
    }
}
