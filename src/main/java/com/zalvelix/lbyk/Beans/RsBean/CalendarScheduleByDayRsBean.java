/*
 * Parses a flat list of schedule entries for one day into data. Each entry holds a schedule id,
 * start and end as strings, and a list of teacher names. Status comes from the JSON key status
 * through the annotation below.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/calendarScheduleInfoByDay, class-schedule/calendarStoreScheduleInfoByDay.
 */
public class CalendarScheduleByDayRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Binds JSON key status to statusX. Dropping the annotation would leave status null for
         * every entry.
         */
        @SerializedName("status")
        private String statusX;
        private String classScheduleId;
        private String startDate;
        private String endDate;
        private String attendOfficerName;
        /**
         * Null if the reply omits the key. An empty JSON array gives an empty list instead.
         */
        private List<String> teacherNameList;

        public String getStatusX() {
            return statusX;
        }

        public String getClassScheduleId() {
            return classScheduleId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getAttendOfficerName() {
            return attendOfficerName;
        }

        public List<String> getTeacherNameList() {
            return teacherNameList;
        }
    }
}
