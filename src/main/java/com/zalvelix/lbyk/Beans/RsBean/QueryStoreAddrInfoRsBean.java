/*
 * Carries a reply whose data is one DataBean of store strings: name, category name, address info,
 * detailed address and a face picture string. Every field is read-only through a getter and stays
 * null unless filled from outside, so callers should check for null before use.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of attendClass/queryStoreAddrInfo.
 */
public class QueryStoreAddrInfoRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeName;
        private String categoryName;
        private String addrInfo;
        private String detailedAddr;
        private String facePic;

        public String getStoreName() {
            return storeName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public String getDetailedAddr() {
            return detailedAddr;
        }

        public String getFacePic() {
            return facePic;
        }
    }
}
