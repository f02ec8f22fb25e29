/*
 * Carries a reply whose data is a flat list of DataBean entries, each an int staffId with a list
 * of role strings, so one staff member can carry several roles.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/staffStatusAndRole.
 */
public class StaffStatusAndRoleRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<String> roleList;
        private int staffId;

        public List<String> getRoleList() {
            return roleList;
        }

        public int getStaffId() {
            return staffId;
        }
    }
}
