/*
 * Holds one page of store students plus three counts: studying, undivided-classes and history
 * students. The student rows sit three levels down, at getData().getStoreStudentDto().getData().
 * Each row carries its own list of studying classes with remaining hours. It also has a
 * studyingClassCount, which is a separate value from that list's size.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-student/getPage.
 */
public class StudentPageRsBean extends BaseRsBean {
    /**
     * The counts sit beside the page rather than inside it, so they can be read even when the row
     * list is empty or null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * This wrapper holds only the row list. It and the list stay null if never set, so walk
         * the getter chain with null checks.
         */
        private StoreStudentDtoBean storeStudentDto;
        private int studyingCount;
        private int undividedClassesCount;
        private int historyStudentCount;

        public StoreStudentDtoBean getStoreStudentDto() {
            return storeStudentDto;
        }

        public int getStudyingCount() {
            return studyingCount;
        }

        public int getUndividedClassesCount() {
            return undividedClassesCount;
        }

        public int getHistoryStudentCount() {
            return historyStudentCount;
        }

        public static class StoreStudentDtoBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String studentId;
                /**
                 * Activation status is a bare int code with no constants here; it reads 0 when
                 * never set.
                 */
                private int activationStatus;
                private String studentName;
                private String studentAvatar;
                /**
                 * This stays null if never set, so guard before iterating.
                 */
                private List<StudyingClassDtoListBean> studyingClassDtoList;
                private int studyingClassCount;
                private String changeDate;

                public String getStudentId() {
                    return studentId;
                }

                public int getActivationStatus() {
                    return activationStatus;
                }

                public String getStudentName() {
                    return studentName;
                }

                public String getStudentAvatar() {
                    return studentAvatar;
                }

                public List<StudyingClassDtoListBean> getStudyingClassDtoList() {
                    return studyingClassDtoList;
                }

                public int getStudyingClassCount() {
                    return studyingClassCount;
                }

                public String getChangeDate() {
                    return changeDate;
                }

                public static class StudyingClassDtoListBean {
                    private int surplusClassHours;
                    private String className;

                    public int getSurplusClassHours() {
                        return surplusClassHours;
                    }

                    public String getClassName() {
                        return className;
                    }
                }
            }
        }
    }
}
