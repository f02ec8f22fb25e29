/*
 * Models a two-level reply. The data field wraps a DataBeanX whose data list holds DataBean store
 * entries, each with id, logo and name strings, a list of category-name strings and a mainStore
 * flag.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store/storePage.
 */
public class StorePageRsBean extends BaseRsBean {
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
            private String storeId;
            /**
             * mainStore is the only field with a setter, so it can change after filling; nothing
             * here keeps it true on just one entry of the list.
             */
            private boolean mainStore;
            private String logo;
            private List<String> categoryList;
            private String storeName;

            public String getStoreId() {
                return storeId;
            }

            public boolean isMainStore() {
                return mainStore;
            }

            public void setMainStore(boolean mainStore) {
                this.mainStore = mainStore;
            }

            public String getLogo() {
                return logo;
            }

            public List<String> getCategoryList() {
                return categoryList;
            }

            public String getStoreName() {
                return storeName;
            }
        }
    }
}
