/*
 * Parses a flat list of per-day entries, each a start date string paired with the number of
 * sessions on that date. This fits marking busy days on a calendar.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/calendarTeacherScheduleInfo, class-schedule/calendarScheduleInfo.
 */
public class CalendarScheduleInfoRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String startDate;
        /**
         * An int. A day missing the key reads as 0.
         */
        private int classScheduleCount;

        public String getStartDate() {
            return startDate;
        }

        public int getClassScheduleCount() {
            return classScheduleCount;
        }
    }
}
