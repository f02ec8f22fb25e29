/*
 * Carries a reply whose data is a flat list of DataBean teacher entries, each with id, name and
 * avatar strings. The select flag starts false and is the only value with a setter, so it is the
 * one piece of state callers may change.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of store-staff/queryTeacher.
 */
public class QueryTeacherRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean select;
        private String teacherId;
        private String name;
        private String avatar;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
