/*
 * Parses a week of calendar data as a list of day entries. Each day holds its date, a weekday
 * label, a count and a nested list of schedule entries. Callers walk getData(), then each day's
 * getClassScheduleByWeekDtos(), to reach individual sessions. All fields are read only after
 * parsing. Missing keys default to null, 0 or false by Java field defaults, since nothing else
 * assigns them.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.google.gson.annotations.SerializedName;
import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of attendClass/calendarScheduleInfoByWeek.
 */
public class CalendarScheduleInfoByWeekRsBean extends BaseRsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        private String weekDate;
        /**
         * Parsed as its own value and not computed from classScheduleByWeekDtos. Nothing here
         * keeps it equal to that list's size.
         */
        private int count;
        /**
         * The day's sessions. Null when the key is absent, so guard before iterating.
         */
        private List<ClassScheduleByWeekDtosBean> classScheduleByWeekDtos;

        public String getDate() {
            return date;
        }

        public String getWeekDate() {
            return weekDate;
        }

        public int getCount() {
            return count;
        }

        public List<ClassScheduleByWeekDtosBean> getClassScheduleByWeekDtos() {
            return classScheduleByWeekDtos;
        }

        /**
         * One session on that day. It carries ids for the schedule, store, class, teacher and
         * student, plus display names and the avatar.
         */
        public static class ClassScheduleByWeekDtosBean {
            private String startDate;
            /**
             * Kept as an uninterpreted String from the reply.
             */
            private String identity;
            private String classScheduleId;
            private String storeId;
            private String classId;
            private String teacherId;
            /**
             * An int, so an absent key reads as 0.
             */
            private int employStatus;
            private String studentId;
            /**
             * Gson fills this String from JSON key status. The field name statusX would not match
             * without the annotation.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Gson matches the JSON key setManager by field name. The isSetManager getter name
             * plays no part in parsing.
             */
            private boolean setManager;
            private String endDate;
            private String storeName;
            private String name;
            private String categoryName;
            private String className;
            private String avatar;

            public String getStartDate() {
                return startDate;
            }

            public String getIdentity() {
                return identity;
            }

            public String getClassScheduleId() {
                return classScheduleId;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getClassId() {
                return classId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public int getEmployStatus() {
                return employStatus;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getStatusX() {
                return statusX;
            }

            public boolean isSetManager() {
                return setManager;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getName() {
                return name;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getClassName() {
                return className;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
