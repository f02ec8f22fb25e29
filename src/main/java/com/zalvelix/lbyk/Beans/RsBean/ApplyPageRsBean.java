/*
 * Parses the reply as three levels: the outer data object wraps a second data list of staff
 * entries, so callers reach the rows through getData().getData(). Fields are filled by Gson
 * through reflection and expose getters only. The one exception is status, which setStatusX can
 * overwrite on the already parsed object.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of joining-store/applyPage.
 */
public class ApplyPageRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Wrapper whose only field holds the entry list. A reply without the inner key leaves that
     * list null, so callers should check it before iterating.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String staffId;
            private String name;
            private String phone;
            /**
             * Gson reads the JSON key status into this field. Renaming the field is harmless while
             * the annotation stays. Without the annotation Gson would look for statusX, and the
             * int would stay 0.
             */
            @SerializedName("status")
            private int statusX;
            private String avatar;

            public String getStaffId() {
                return staffId;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getStatusX() {
                return statusX;
            }

            /**
             * The only setter in these beans, so a caller can change one entry's status in the
             * list it already holds without parsing again.
             */
            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
