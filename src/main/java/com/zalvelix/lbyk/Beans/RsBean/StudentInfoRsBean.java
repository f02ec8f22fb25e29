/*
 * Holds one student's archive: profile strings, purchased, gift and remaining class hours as ints,
 * and an arrears message. Age is a string here, so no arithmetic is done on it. The hour totals
 * read 0 when never set.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of store-student/getStudentArchive.
 */
public class StudentInfoRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String studentAvatar;
        private String studentName;
        /**
         * Gson maps the JSON key status onto statusX; only the annotation value ties this field to
         * the reply.
         */
        @SerializedName("status")
        private String statusX;
        /**
         * Note the lower-case h in purchasedTotalhours and giftTotalhours. Without a
         * SerializedName, Gson uses these field names as the JSON keys, so renaming them breaks
         * deserialization.
         */
        private int purchasedTotalhours;
        private int giftTotalhours;
        private int surplusClassHours;
        private String linkPhone;
        private String arrearsMsg;
        private String gender;
        private String age;
        private String relation;

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStatusX() {
            return statusX;
        }

        public int getPurchasedTotalhours() {
            return purchasedTotalhours;
        }

        public int getGiftTotalhours() {
            return giftTotalhours;
        }

        public int getSurplusClassHours() {
            return surplusClassHours;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getArrearsMsg() {
            return arrearsMsg;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getRelation() {
            return relation;
        }
    }
}
