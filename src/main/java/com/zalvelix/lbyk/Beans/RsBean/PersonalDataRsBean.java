/*
 * Holds one reply whose data field carries a single DataBean of string profile fields, each read
 * through a plain getter. Nothing here assigns any field, so every value stays null unless filled
 * from outside, and getData returns null when the reply carried no data object; callers should
 * check for null before reading DataBean.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of customer/personalData.
 */
public class PersonalDataRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String adcode;
        private String area;
        private String avatar;
        private String birthday;
        private String citycode;
        private String cuid;
        private String gender;
        private String name;

        public String getAdcode() {
            return adcode;
        }

        public String getArea() {
            return area;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getCuid() {
            return cuid;
        }

        public String getGender() {
            return gender;
        }

        public String getName() {
            return name;
        }
    }
}
