/*
 * Parses the profile reply into one data object. It holds a customer section with name, avatar and
 * two teacher flags, a store section with name, logo, id and a category list, and two int counts.
 * Callers step through getData() and then each section's getter, and each section is null when the
 * reply omits it.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of mypage/info.
 */
public class MineInfoRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CustomerBaseDtoBean customerBaseDto;
        private StoreBaseInfoDtoBean storeBaseInfoDto;
        /**
         * Both counts are ints taken from the reply. A missing key reads as 0.
         */
        private int courseAppointmentCount;
        private int storeCount;

        public CustomerBaseDtoBean getCustomerBaseDto() {
            return customerBaseDto;
        }

        public StoreBaseInfoDtoBean getStoreBaseInfoDto() {
            return storeBaseInfoDto;
        }

        public int getCourseAppointmentCount() {
            return courseAppointmentCount;
        }

        public int getStoreCount() {
            return storeCount;
        }

        /**
         * Customer profile part. The two booleans both default to false when absent.
         */
        public static class CustomerBaseDtoBean {
            private String name;
            private String avatar;
            /**
             * Separate from the teacher flag. Nothing here requires one to imply the other.
             */
            private boolean teacherInfoComplete;
            private boolean teacher;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public boolean isTeacherInfoComplete() {
                return teacherInfoComplete;
            }

            public boolean isTeacher() {
                return teacher;
            }
        }

        /**
         * Store part of the profile. It may be null, so check before reading storeName or logo.
         */
        public static class StoreBaseInfoDtoBean {
            private String storeName;
            private String logo;
            private String storeId;
            /**
             * Category names as Strings, not ids. Null if the key is missing.
             */
            private List<String> categoryList;

            public String getStoreName() {
                return storeName;
            }

            public String getLogo() {
                return logo;
            }

            public String getStoreId() {
                return storeId;
            }

            public List<String> getCategoryList() {
                return categoryList;
            }
        }
    }
}
