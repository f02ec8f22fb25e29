/*
 * Carries a reply whose data is a flat list of DataBean categories, each a name string and an int
 * id that reads 0 when absent.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of subject-category/queryTeachContent.
 */
public class QueryTeachContentRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryName;
        private int categoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public int getCategoryId() {
            return categoryId;
        }
    }
}
