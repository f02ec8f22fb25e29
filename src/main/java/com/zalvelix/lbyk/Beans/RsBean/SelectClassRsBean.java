/*
 * Carries a reply whose data is a flat list of DataBean class entries, each with name, category
 * name, teach method and id strings. The select flag starts false and is the only field with a
 * setter. SelectTransferToClassRsBean has the same fields, but it is a separate type, so one can't
 * be passed where the other is expected.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class/selectStoreClass.
 */
public class SelectClassRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean select;
        private String className;
        private String categoryName;
        private String teachMethod;
        private String classId;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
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

        public String getClassId() {
            return classId;
        }
    }
}
