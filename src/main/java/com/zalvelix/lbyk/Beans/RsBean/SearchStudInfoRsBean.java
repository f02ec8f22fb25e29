/*
 * Models a two-level reply. The data field wraps a DataBeanX whose data list holds DataBean
 * student entries, and each entry nests a list of StudyingClassDtoListBean items, each a class
 * name with an int hours count. The path to one class reads
 * getData().getData().get(i).getStudyingClassDtoList(). Gson reads the reply key status into
 * statusX.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-student/search.
 */
public class SearchStudInfoRsBean extends BaseRsBean {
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
            private String studentId;
            private String studentName;
            /**
             * activationStatus is an int while statusX is a String; they are separate fields, and
             * neither is derived from the other.
             */
            private int activationStatus;
            @SerializedName("status")
            private String statusX;
            private List<StudyingClassDtoListBean> studyingClassDtoList;
            /**
             * studyingClassCount is read from the reply on its own, and nothing here ties it to
             * the size of studyingClassDtoList, so the two can differ.
             */
            private int studyingClassCount;
            private String changeDate;
            private String studentAvatar;

            public String getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public int getActivationStatus() {
                return activationStatus;
            }

            public String getStatusX() {
                return statusX;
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

            public String getStudentAvatar() {
                return studentAvatar;
            }

            public static class StudyingClassDtoListBean {
                private String className;
                private int surplusClassHours;

                public String getClassName() {
                    return className;
                }

                public int getSurplusClassHours() {
                    return surplusClassHours;
                }
            }
        }
    }
}
