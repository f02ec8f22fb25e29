/*
 * Parses the reply into one data object for a student within a class. It holds contact and display
 * fields, a status string and two int hour counts. Status is bound through @SerializedName, and
 * the other keys match the field names.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of class-student/studentDetails.
 */
public class ClassStudentDetailsRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String linkPhone;
        private String avatar;
        private String studentName;
        /**
         * Reads JSON key status into statusX as a String.
         */
        @SerializedName("status")
        private String statusX;
        /**
         * Remaining hours and used hours are separate ints from the reply. Their sum is not
         * computed or checked here.
         */
        private int surplusClassHours;
        private String className;
        private int usedClassHours;

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStatusX() {
            return statusX;
        }

        public int getSurplusClassHours() {
            return surplusClassHours;
        }

        public String getClassName() {
            return className;
        }

        public int getUsedClassHours() {
            return usedClassHours;
        }
    }
}
