/*
 * Carries a reply whose data is one DataBean of store details. It holds name and city strings,
 * double longitude and latitude, adcode and citycode strings, address parts, contact fields, three
 * picture strings and a list of CategoryListBean items, each with a name and an int id. All fields
 * are read-only through getters.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store/detailedInfo.
 */
public class StoreInfoRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeName;
        private String cityName;
        /**
         * The coordinates are double, so an absent value reads as 0.0, which is itself a valid
         * coordinate; callers can't tell it from a missing value.
         */
        private double longitude;
        private double latitude;
        private String adcode;
        private String citycode;
        private String addrInfo;
        private String buildingName;
        private String detailedAddr;
        private String contact;
        private String contactNumber;
        /**
         * Here categories arrive as objects with an id, while StorePageRsBean lists them as plain
         * strings.
         */
        private List<CategoryListBean> categoryList;
        private String facePic;
        private String env1Pic;
        private String env2Pic;

        public String getStoreName() {
            return storeName;
        }

        public String getCityName() {
            return cityName;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getAdcode() {
            return adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getDetailedAddr() {
            return detailedAddr;
        }

        public String getContact() {
            return contact;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public String getFacePic() {
            return facePic;
        }

        public String getEnv1Pic() {
            return env1Pic;
        }

        public String getEnv2Pic() {
            return env2Pic;
        }

        public static class CategoryListBean {
            private String name;
            /**
             * This is an int, so it reads 0 when absent.
             */
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
