/*
 * Holds a reply whose data object carries two flags, effective and openStatus, and a storeId, in
 * the shape of the JSON sample below; a JSON mapper fills the fields by matching keys to field
 * names, and callers read them through getData.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

public class CheckOpeningRsBean extends BaseRsBean {


    /**
     * data : {"effective":true,"openStatus":true,"storeId":"string"}
     */

    private DataBean data;

    public DataBean getData() {
        // Returns null when the reply had no data key or its value was null, so check it before
        // reading the flags.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * effective : true
         * openStatus : true
         * storeId : string
         */

        private boolean effective;
        /**
         * A key missing from the JSON leaves this primitive at false, so false here can't be told
         * apart from an absent value.
         */
        private boolean openStatus;
        private String storeId;

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public boolean isOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(boolean openStatus) {
            this.openStatus = openStatus;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
