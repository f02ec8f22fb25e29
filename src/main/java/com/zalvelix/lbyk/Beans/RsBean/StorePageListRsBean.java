/*
 * Models a two-level reply. The data field wraps a DataBeanX whose data list holds DataBean
 * picture entries, each with a url string, an int id and a selct flag. The flag keeps that
 * spelling in the field and in both accessors, isSelct and setSelct; it starts false and is the
 * only value callers can change.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of storePic/page.
 */
public class StorePageListRsBean extends BaseRsBean {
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
            private boolean selct;
            private String url;
            private int id;

            public boolean isSelct() {
                return selct;
            }

            public void setSelct(boolean selct) {
                this.selct = selct;
            }

            public String getUrl() {
                return url;
            }

            public int getId() {
                return id;
            }
        }
    }
}
