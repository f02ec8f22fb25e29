/*
 * Holds subject categories, each with a name and a list of sub-subjects that carry an int id. Both
 * levels have a select flag with a setter. These flags are the only fields code can change after
 * deserialization.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of subject-category/allList.
 */
public class SubjectListRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This flag is false unless the reply or setSelect sets it. It is separate from the
         * sub-items' flags, so keeping the two levels in step is the caller's job.
         */
        private boolean select;
        private List<SubListBean> subList;
        private String name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public String getName() {
            return name;
        }

        public static class SubListBean {
            private boolean select;
            private String name;
            /**
             * The sub-subject's numeric id; it reads 0 when never set.
             */
            private int id;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
