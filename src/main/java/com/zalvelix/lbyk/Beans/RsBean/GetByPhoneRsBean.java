/*
 * Parses the reply into a single data object for a staff lookup: name, phone, avatar and a staff
 * flag. When the reply has no data key, getData() returns null, so callers should check it first.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of store-staff/getByPhone.
 */
public class GetByPhoneRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        private String avatar;
        /**
         * False both when the reply says false and when the key is absent.
         */
        private boolean staffStatus;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isStaffStatus() {
            return staffStatus;
        }
    }
}
