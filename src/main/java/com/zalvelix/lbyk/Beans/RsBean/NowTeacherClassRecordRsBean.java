/*
 * Parses a teacher's hour record as nested levels. The outer data object wraps a list of date
 * groups. Each group holds a date string, two int totals and a list of sessions, and each session
 * carries its own class and attend counts plus a list of teacher entries. Callers walk
 * getData().getData(), then each group's getList(), then each session's getTeacherDtoList(). Any
 * list is null when its key is missing.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/queryTeacherClassHourRecord.
 */
public class NowTeacherClassRecordRsBean extends BaseRsBean {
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
             * The group's totals come from the reply and are not summed from the list entries
             * here. They can therefore differ from adding classNum and attendNum across the list.
             */
            private int totalClassNum;
            private int totalAttendNum;

            public List<ListBean> getList() {
                return list;
            }

            public String getDateStr() {
                return dateStr;
            }

            public int getTotalClassNum() {
                return totalClassNum;
            }

            public int getTotalAttendNum() {
                return totalAttendNum;
            }

            public static class ListBean {
                private String classScheduleId;
                private String className;
                private String startDate;
                private String endDate;
                private List<TeacherDtoListBean> teacherDtoList;
                /**
                 * Counts for this one session, both ints that default to 0 when absent.
                 */
                private int classNum;
                private int attendNum;

                public String getClassScheduleId() {
                    return classScheduleId;
                }

                public String getClassName() {
                    return className;
                }

                public String getStartDate() {
                    return startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public List<TeacherDtoListBean> getTeacherDtoList() {
                    return teacherDtoList;
                }

                public int getClassNum() {
                    return classNum;
                }

                public int getAttendNum() {
                    return attendNum;
                }

                /**
                 * Holds only a teacher name. No id is kept for it in this record.
                 */
                public static class TeacherDtoListBean {
                    private String teacherName;

                    public String getTeacherName() {
                        return teacherName;
                    }
                }
            }
        }
    }
}
