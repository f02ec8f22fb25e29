/*
 * Holds the day's lesson entries from the reply. Each entry gives start and end text, an
 * attendance officer's name, the teacher names and a status. No setters exist, so these values
 * come only from deserialization and code can only read them.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/calendarStudentScheduleInfoByDay.
 */
public class StudentCalendarByDayRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String startDate;
        private String endDate;
        private String attendOfficerName;
        private List<String> teacherNameList;
        /**
         * Gson maps the JSON key status to statusX. The Java field can be renamed freely, but
         * changing the annotation value breaks the mapping.
         */
        @SerializedName("status")
        private String statusX;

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

        public String getStatusX() {
            return statusX;
        }
    }
}
