/*
 * Parses the login reply into a data object holding a name flag, user info and a user token
 * string. DataBean and its nested UserInfoBean implement Serializable, so the whole result can be
 * passed through Java serialization. Neither declares a serialVersionUID, so the default computed
 * one changes when fields change.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.io.Serializable;

/**
 * Reply of main/login-phone.
 */
public class LoginRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable so the object can be written out whole. That works only because userInfo's type
     * is also Serializable, otherwise writing it would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private boolean haveName;
        private UserInfoBean userInfo;
        /**
         * A plain String with no handling here. Whatever reads it from this bean holds it as is.
         */
        private String userToken;

        public boolean isHaveName() {
            return haveName;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getUserToken() {
            return userToken;
        }

        /**
         * Must stay Serializable while DataBean holds it as a field. Adding a non-serializable
         * field here would make serializing DataBean fail at runtime.
         */
        public static class UserInfoBean implements Serializable {
            private String cuid;
            private String id;
            private String phone;
            private String nickName;

            public String getCuid() {
                return cuid;
            }

            public String getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
