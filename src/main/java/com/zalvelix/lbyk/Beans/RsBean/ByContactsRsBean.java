/*
 * Parses the reply as a flat list under data, with no paging wrapper, so getData() returns the
 * entries directly. Each entry carries names, phone, avatar and a boolean staff flag, which stays
 * false when the reply omits it.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/listByContacts.
 */
public class ByContactsRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String userName;
        private String phone;
        /**
         * A boolean read through an is-getter. Gson maps it by the field name staffStatus, not by
         * the getter name.
         */
        private boolean staffStatus;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isStaffStatus() {
            return staffStatus;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
