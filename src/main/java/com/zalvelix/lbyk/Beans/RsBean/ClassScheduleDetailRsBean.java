/*
 * Parses the reply into one data object for a schedule detail. It holds store and class identity,
 * start and end times, the day, the attend officer's name and id, two teacher lists and a sign
 * warning flag. Every getter returns the parsed field unchanged.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/classScheduleDetail.
 */
public class ClassScheduleDetailRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeName;
        private String categoryId;
        private String classId;
        private String startTime;
        private String endTime;
        private String whereDay;
        private String className;
        private String attendOfficerName;
        private String attendOfficerId;
        /**
         * Parallel in meaning to teacherId, but nothing here enforces equal length or matching
         * order. A caller that pairs names with ids by index relies on the reply keeping them
         * aligned.
         */
        private List<String> teacherName;
        /**
         * Ids are Strings in a list. Null if the key is missing, empty for an empty array.
         */
        private List<String> teacherId;
        /**
         * A boolean from the reply, false when absent.
         */
        private boolean signWarn;

        public String getStoreName() {
            return storeName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getClassId() {
            return classId;
        }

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

        public String getAttendOfficerName() {
            return attendOfficerName;
        }

        public String getAttendOfficerId() {
            return attendOfficerId;
        }

        public List<String> getTeacherName() {
            return teacherName;
        }

        public List<String> getTeacherId() {
            return teacherId;
        }

        public boolean isSignWarn() {
            return signWarn;
        }
    }
}
