/*
 * Models a three-level reply. The data field wraps a DataBeanX whose data list holds DataBean
 * groups, each a dateStr with a list of ListBean schedule entries. Unlike the other grouped
 * replies, DataBean has a public constructor, so code can also build groups itself. Each ListBean
 * carries two mutable flags, select and notInSelecting, beside read-only schedule fields,
 * including status, which Gson maps onto statusX.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/querySurplusScheduleInfo.
 */
public class QuerySurplusScheduleInfoRsBean extends BaseRsBean {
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
            private List<ListBean> list;
            private String dateStr;

            /**
             * Stores both arguments as given. The list reference is kept rather than copied, and
             * neither argument is null-checked, so later changes to the passed list show through
             * getList.
             */
            public DataBean(String dateStr, List<ListBean> list) {
                this.dateStr = dateStr;
                this.list = list;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getDateStr() {
                return dateStr;
            }

            public static class ListBean {
                /**
                 * notInSelecting and select both start false and are the only fields with setters,
                 * so they hold per-entry state that callers set.
                 */
                private boolean notInSelecting;
                private boolean select;
                private String classScheduleId;
                /**
                 * Gson reads the JSON key status into statusX; the field can be renamed freely,
                 * but changing this annotation breaks the mapping.
                 */
                @SerializedName("status")
                private String statusX;
                private String startDate;
                private String endDate;
                private String attendOfficerName;
                private List<String> teacherNameList;
                private String whereDay;

                public boolean isNotInSelecting() {
                    return notInSelecting;
                }

                public void setNotInSelecting(boolean notInSelecting) {
                    this.notInSelecting = notInSelecting;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getClassScheduleId() {
                    return classScheduleId;
                }

                public String getStatusX() {
                    return statusX;
                }

                public String getStartDate() {
                    return startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getAttendOfficerName() {
                    return attendOfficerName;
                }

                public List<String> getTeacherNameList() {
                    return teacherNameList;
                }

                public String getWhereDay() {
                    return whereDay;
                }
            }
        }
    }
}
