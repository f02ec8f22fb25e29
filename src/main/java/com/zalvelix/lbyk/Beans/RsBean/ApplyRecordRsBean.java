/*
 * Parses the reply into a data object that wraps a list of store application entries, read through
 * getData().getData(). Each entry keeps every value as a String, status included, so any
 * comparison or date handling is left to the caller. Absent keys leave the matching fields null.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store/applicationRecord.
 */
public class ApplyRecordRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Maps JSON key status to statusX. Here it is a String, unlike the int status in
             * ApplyPageRsBean.
             */
            @SerializedName("status")
            private String statusX;
            private String storeId;
            private String storeName;
            /**
             * Kept as raw text from the reply. Nothing here parses it into a date.
             */
            private String stateTime;
            private String auditFailed;

            public String getStatusX() {
                return statusX;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStateTime() {
                return stateTime;
            }

            public String getAuditFailed() {
                return auditFailed;
            }
        }
    }
}
