/*
 * Carries a reply whose data is one DataBean with three read-only strings: store name, contact and
 * contact number. Each stays null unless the reply supplied it.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of store/info.
 */
public class StoreInfoManageRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeName;
        private String contact;
        private String contactNumber;

        public String getStoreName() {
            return storeName;
        }

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }
    }
}
