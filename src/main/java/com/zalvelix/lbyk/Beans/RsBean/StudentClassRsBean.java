/*
 * Lists the classes a student is in. Each entry has an id, a name, purchased and remaining hours
 * as ints, and a status string, all read-only after deserialization.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-student/getStudentClassInfo.
 */
public class StudentClassRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classId;
        private int purchasedHours;
        private int surplusClassHours;
        private String className;
        /**
         * Gson reads the JSON key status into statusX, so the Java name differs from the wire
         * name.
         */
        @SerializedName("status")
        private String statusX;

        public String getClassId() {
            return classId;
        }

        public int getPurchasedHours() {
            return purchasedHours;
        }

        public int getSurplusClassHours() {
            return surplusClassHours;
        }

        public String getClassName() {
            return className;
        }

        public String getStatusX() {
            return statusX;
        }
    }
}
