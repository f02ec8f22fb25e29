/*
 * Models a two-level reply. The data field wraps a DataBeanX whose data list holds DataBean
 * student entries, reached through getData().getData(). Each entry has four read-only strings:
 * name, avatar, studentStatus and id. Unlike SearchClassStudentRsBean, the status is read under
 * its own field name, with no annotation, and there is no select flag.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-student/searchAddStudent.
 */
public class SearchAddStudentRsBean extends BaseRsBean {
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
            private String studentAvatar;
            private String studentStatus;
            private String studentId;

            public String getStudentName() {
                return studentName;
            }

            public String getStudentAvatar() {
                return studentAvatar;
            }

            public String getStudentStatus() {
                return studentStatus;
            }

            public String getStudentId() {
                return studentId;
            }
        }
    }
}
