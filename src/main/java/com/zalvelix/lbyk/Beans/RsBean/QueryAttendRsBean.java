/*
 * Carries a reply whose data is a flat list of DataBean officer entries, each with id, name and
 * avatar strings. Only select has a setter, so it is the one value callers can change once the
 * bean is filled; it starts false.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/queryAttendOfficer.
 */
public class QueryAttendRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean select;
        private String attendOfficerId;
        private String attendOfficerName;
        private String avatar;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAttendOfficerId() {
            return attendOfficerId;
        }

        public String getAttendOfficerName() {
            return attendOfficerName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
