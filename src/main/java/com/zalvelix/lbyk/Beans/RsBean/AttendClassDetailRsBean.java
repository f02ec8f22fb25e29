/*
 * Parses the reply into a single data object of class fields. A key missing from the JSON leaves
 * its field null, or 0 for the student count, because nothing else writes these private fields.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of attendClass/classDetail.
 */
public class AttendClassDetailRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String className;
        private String categoryName;
        private String teachMethod;
        private String storeName;
        /**
         * An int count. An absent key reads as 0, which cannot be told apart from a real zero.
         */
        private int studyingStuCount;

        public String getClassName() {
            return className;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getTeachMethod() {
            return teachMethod;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getStudyingStuCount() {
            return studyingStuCount;
        }
    }
}
