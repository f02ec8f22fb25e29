/*
 * Parses the reply into one data object with class identity fields and three int tallies: studying
 * students, used hours and remaining hours. Absent keys leave the strings null and the ints 0.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of class/classDetails.
 */
public class ClassDetailHeadRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String className;
        private String categoryName;
        private String teachMethod;
        private String classId;
        private int studyingStuCount;
        /**
         * Whole numbers only, since the type is int. Used and remaining sums are parsed separately
         * and are not derived from each other here.
         */
        private int usedClassHoursSum;
        /**
         * Like the used sum, this is taken as sent. Nothing checks it against usedClassHoursSum or
         * a total.
         */
        private int surplusClassHoursSum;

        public String getClassName() {
            return className;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getTeachMethod() {
            return teachMethod;
        }

        public String getClassId() {
            return classId;
        }

        public int getStudyingStuCount() {
            return studyingStuCount;
        }

        public int getUsedClassHoursSum() {
            return usedClassHoursSum;
        }

        public int getSurplusClassHoursSum() {
            return surplusClassHoursSum;
        }
    }
}
