/*
 * Carries a reply whose single DataBean holds two separate lists, attend officers and teachers,
 * with an id, a name and a select flag on each entry. The two entry types are distinct classes of
 * matching shape, so a selection in one list never touches the other. Only select has a setter;
 * everything else is read-only.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/queryTeacherAndAttendOfficer.
 */
public class QueryTeacherConditionRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AttendOfficerListBean> attendOfficerList;
        private List<TeacherListBean> teacherList;

        public List<AttendOfficerListBean> getAttendOfficerList() {
            return attendOfficerList;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class AttendOfficerListBean {
            /**
             * Starts false and changes only through setSelect, since nothing else on an officer
             * entry can change after filling.
             */
            private boolean select;
            private String attendOfficerId;
            private String attendOfficerName;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getAttendOfficerId() {
                return attendOfficerId;
            }

            public String getAttendOfficerName() {
                return attendOfficerName;
            }
        }

        public static class TeacherListBean {
            /**
             * Follows the same rule as the officer flag: false by default and changed only through
             * setSelect.
             */
            private boolean select;
            private String teacherId;
            private String teacherName;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }
        }
    }
}
