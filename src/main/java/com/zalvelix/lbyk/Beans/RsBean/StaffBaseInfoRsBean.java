/*
 * Carries a reply whose data is one DataBean of staff details: name, phone and post strings, an
 * int staff id, an int count and a setManager flag. All fields are read-only, and when absent from
 * the reply the ints read 0 and the flag reads false.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of store-staff/baseInfo.
 */
public class StaffBaseInfoRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        private String post;
        private int staffId;
        private int noSettlementScheduleCount;
        private boolean setManager;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPost() {
            return post;
        }

        public int getStaffId() {
            return staffId;
        }

        public int getNoSettlementScheduleCount() {
            return noSettlementScheduleCount;
        }

        public boolean isSetManager() {
            return setManager;
        }
    }
}
