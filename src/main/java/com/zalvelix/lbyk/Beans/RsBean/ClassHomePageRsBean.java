/*
 * Parses the reply as an outer data object wrapping a list of class rows, reached through
 * getData().getData(). Each row holds class identity strings, the counts of studying students and
 * remaining hours, and a warning flag. Missing keys leave ints at 0, the flag false and the
 * strings null.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class/homePage.
 */
public class ClassHomePageRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int studyingStudentCount;
            private int surplusClassHours;
            private String className;
            private String categoryName;
            private String teachMethod;
            /**
             * The server's flag, taken as is. Nothing here derives it from surplusClassHours.
             */
            private boolean warning;
            private String classId;

            public int getStudyingStudentCount() {
                return studyingStudentCount;
            }

            public int getSurplusClassHours() {
                return surplusClassHours;
            }

            public String getClassName() {
                return className;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getTeachMethod() {
                return teachMethod;
            }

            public boolean isWarning() {
                return warning;
            }

            public String getClassId() {
                return classId;
            }
        }
    }
}
