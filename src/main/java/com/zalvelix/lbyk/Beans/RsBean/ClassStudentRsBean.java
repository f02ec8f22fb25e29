/*
 * Parses the reply as nested levels. The outer data object holds a classStudentDto plus two int
 * counts, and that dto wraps a data list of student rows. Callers read rows through
 * getData().getClassStudentDto().getData(), and each level can be null if its key is missing. The
 * counts sit beside the list rather than inside it.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-student/getClassStudentPage.
 */
public class ClassStudentRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * The paging wrapper for the rows. Null when absent, so check it before calling getData on
         * it.
         */
        private ClassStudentDtoBean classStudentDto;
        /**
         * Counts for current and past students are parsed independently. Neither is derived from
         * the size of the row list.
         */
        private int studyingCount;
        private int historyStudentCount;

        public ClassStudentDtoBean getClassStudentDto() {
            return classStudentDto;
        }

        public int getStudyingCount() {
            return studyingCount;
        }

        public int getHistoryStudentCount() {
            return historyStudentCount;
        }

        public static class ClassStudentDtoBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String studentAvatar;
                private String studentName;
                private String studentId;
                private int surplusClassHours;
                /**
                 * An int distinct from surplusClassHours. Both are taken as sent, with no relation
                 * enforced between them.
                 */
                private int unscheduledClassHours;
                /**
                 * Raw text from the reply, not parsed into a date here.
                 */
                private String changeDate;

                public String getStudentAvatar() {
                    return studentAvatar;
                }

                public String getStudentName() {
                    return studentName;
                }

                public String getStudentId() {
                    return studentId;
                }

                public int getSurplusClassHours() {
                    return surplusClassHours;
                }

                public int getUnscheduledClassHours() {
                    return unscheduledClassHours;
                }

                public String getChangeDate() {
                    return changeDate;
                }
            }
        }
    }
}
