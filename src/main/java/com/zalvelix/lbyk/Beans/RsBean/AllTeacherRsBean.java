/*
 * Maps the store-staff/allTeacher reply, in which a data object wraps a second data array of
 * teacher entries. Each entry has a staff id, a name, a teaching age, a slogan, an avatar and a
 * label list, plus two int flags.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/allTeacher.
 */
public class AllTeacherRsBean extends BaseRsBean {
    /**
     * The outer data object wraps an inner data list, so callers read getData().getData() to get
     * the teachers.
     */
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
            /**
             * Both int fields default to 0 if the reply leaves them out.
             */
            private int reminder;
            private int showStatus;
            private String staffId;
            private String name;
            private String teachAge;
            private String teachingSlogan;
            private String avatar;
            private List<String> labelList;

            public int getReminder() {
                return reminder;
            }

            public int getShowStatus() {
                return showStatus;
            }

            /**
             * The setter lets the client change showStatus in place on a loaded entry.
             */
            public void setShowStatus(int showStatus) {
                this.showStatus = showStatus;
            }

            public String getStaffId() {
                return staffId;
            }

            public String getName() {
                return name;
            }

            public String getTeachAge() {
                return teachAge;
            }

            public String getTeachingSlogan() {
                return teachingSlogan;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns the list as parsed, which is null if the reply leaves out labelList.
             */
            public List<String> getLabelList() {
                return labelList;
            }
        }
    }
}
