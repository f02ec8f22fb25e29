/*
 * Models a two-level reply. The data field wraps a DataBeanX whose data list holds DataBean
 * student entries, reached through getData().getData(). Each entry has name, avatar, id and
 * change-date strings, a status string and two int hour counts, all read-only.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-student/search.
 */
public class SearchClassStudentRsBean extends BaseRsBean {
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
            private String studentName;
            /**
             * Gson maps the JSON key status onto statusX, so the getter is getStatusX while the
             * key in the reply stays status.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Both hour counts are int, so an absent value reads as 0, the same as a real zero.
             */
            private int surplusClassHours;
            private int unscheduledClassHours;
            private String changeDate;
            private String studentAvatar;
            private String studentId;

            public String getStudentName() {
                return studentName;
            }

            public String getStatusX() {
                return statusX;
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

            public String getStudentAvatar() {
                return studentAvatar;
            }

            public String getStudentId() {
                return studentId;
            }
        }
    }
}
