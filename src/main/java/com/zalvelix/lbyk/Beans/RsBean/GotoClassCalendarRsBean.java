/*
 * Parses a flat list whose entries carry only a start date string. The list gives dates that have
 * sessions, with no counts attached.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of attendClass/calendarScheduleInfoByMonth.
 */
public class GotoClassCalendarRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Raw text. Nothing here parses or sorts these dates.
         */
        private String startDate;

        public String getStartDate() {
            return startDate;
        }
    }
}
