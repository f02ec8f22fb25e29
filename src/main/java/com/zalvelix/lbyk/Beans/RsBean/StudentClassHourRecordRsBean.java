/*
 * Holds a student's class-hour ledger. The reply's data object wraps a second data list, so
 * callers reach the rows through getData().getData(). Each row gives hours consumed, hours left, a
 * type code with its name, a creation date string and remarks.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-student/studentClassHourRecord.
 */
public class StudentClassHourRecordRsBean extends BaseRsBean {
    /**
     * This outer object stays null if it was never set, and so does the inner list. Check both
     * levels before iterating.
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
            private String remarks;
            private int classHourConsume;
            private int surplusClassHours;
            private String typeName;
            private String createDate;
            private String type;

            public String getRemarks() {
                return remarks;
            }

            public int getClassHourConsume() {
                return classHourConsume;
            }

            public int getSurplusClassHours() {
                return surplusClassHours;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getType() {
                return type;
            }
        }
    }
}
