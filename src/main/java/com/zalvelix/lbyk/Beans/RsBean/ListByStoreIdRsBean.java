/*
 * Parses the reply as a flat list of name and id pairs under data. Ids are ints, so an entry
 * missing its id reads as 0.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of subject-category/listByStorId.
 */
public class ListByStoreIdRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * An int id. An absent value becomes 0, which callers cannot tell apart from an id of 0.
         */
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
