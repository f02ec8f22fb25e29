/*
 * Holds a teacher's profile: teach time, slogan and teaching age as strings, plus a list of
 * labels. Each label has an int id, its text and a selected flag that callers may toggle through
 * setSelected.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of teacher/info.
 */
public class TeacherInfoRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String teachTime;
        private String teachingSlogan;
        private String teachAge;
        private List<LabelListBean> labelList;

        public String getTeachTime() {
            return teachTime;
        }

        public String getTeachingSlogan() {
            return teachingSlogan;
        }

        public String getTeachAge() {
            return teachAge;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public static class LabelListBean {
            /**
             * This is the only field here that code can change. It starts as the reply set it, or
             * false otherwise, and setSelected changes only this object's value.
             */
            private boolean selected;
            private int id;
            private String label;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
