/*
 * Parses a course reply into one data object with title, introduction, a nested category, class
 * hour and class time amounts, an age range, two prices and a list of pictures. Each amount comes
 * as an int number with a separate unit string, so callers combine them for display. Nested
 * objects and the picture list are null when their keys are missing.
 */
package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

import java.util.List;

/**
 * Reply of course/info.
 */
public class CourseDetailRsBean extends BaseRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String courseTitle;
        private String introduce;
        private CategoryInfoDtoBean categoryInfoDto;
        /**
         * Pairs with classHourUnit. The number alone does not say which unit applies.
         */
        private int classHourNum;
        private String classHourUnit;
        /**
         * Pairs with classTimeUnit in the same way as the hour fields.
         */
        private int classTimeNum;
        private String classTimeUnit;
        /**
         * Both bounds are ints defaulting to 0 when absent. Nothing checks that minAge is at most
         * maxAge.
         */
        private int minAge;
        private int maxAge;
        /**
         * Parsed as double, so decimal prices are kept but subject to binary floating point
         * rounding. The tag price is separate and not compared with the selling price here.
         */
        private double sellingPrice;
        private double tagPrice;
        private List<PicDtoListBean> picDtoList;

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getIntroduce() {
            return introduce;
        }

        public CategoryInfoDtoBean getCategoryInfoDto() {
            return categoryInfoDto;
        }

        public int getClassHourNum() {
            return classHourNum;
        }

        public String getClassHourUnit() {
            return classHourUnit;
        }

        public int getClassTimeNum() {
            return classTimeNum;
        }

        public String getClassTimeUnit() {
            return classTimeUnit;
        }

        public int getMinAge() {
            return minAge;
        }

        public int getMaxAge() {
            return maxAge;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public double getTagPrice() {
            return tagPrice;
        }

        public List<PicDtoListBean> getPicDtoList() {
            return picDtoList;
        }

        /**
         * Category reference with a numeric int id, unlike the String ids used elsewhere in these
         * beans.
         */
        public static class CategoryInfoDtoBean {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * One picture entry, a numeric pid with its url string.
         */
        public static class PicDtoListBean {
            private int pid;
            private String url;

            public int getPid() {
                return pid;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
