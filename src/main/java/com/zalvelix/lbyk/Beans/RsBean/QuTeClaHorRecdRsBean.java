/*
 * Models a three-level reply. The outer data wraps a DataBeanX, whose own data list holds DataBean
 * groups, and each group pairs a dateStr with a list of ListBean entries. Each entry carries a
 * schedule id, start and end strings, two int counts, a class name and a list of
 * TeacherDtoListBean names. Callers reach an entry through getData().getData() and then getList().
 * Every getter returns its field as stored, with no copy and no null check.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of class-schedule/queryTeacherClassHourRecord.
 */
public class QuTeClaHorRecdRsBean extends BaseRsBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * This inner list has the same name, data, as the outer field, so a full path reads
         * getData().getData(); either step yields null if that level was absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;
            private String dateStr;

            public List<ListBean> getList() {
                return list;
            }

            public String getDateStr() {
                return dateStr;
            }

            public static class ListBean {
                private String classScheduleId;
                private List<TeacherDtoListBean> teacherDtoList;
                private String startDate;
                private String endDate;
                /**
                 * attendNum and classNum are int, so an absent value reads as 0, which callers
                 * can't tell from a real zero.
                 */
                private int attendNum;
                private int classNum;
                private String className;

                public String getClassScheduleId() {
                    return classScheduleId;
                }

                public List<TeacherDtoListBean> getTeacherDtoList() {
                    return teacherDtoList;
                }

                public String getStartDate() {
                    return startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public int getAttendNum() {
                    return attendNum;
                }

                public int getClassNum() {
                    return classNum;
                }

                public String getClassName() {
                    return className;
                }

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
