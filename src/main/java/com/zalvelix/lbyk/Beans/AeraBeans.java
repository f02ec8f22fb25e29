/*
 * Holds one area entry for a selection list: a name, a chosen flag, and a list of CourseBean
 * entries that each carry their own chosen flag and course name. Nothing in the class ties the
 * area flag to the course flags, so changing one leaves the others as they were.
 */
package com.zalvelix.lbyk.Beans;

import java.util.List;

public class AeraBeans {
    private String aeraNames;
    private boolean isChoosed;
    private List<CourseBean> courseBean;

    public static class CourseBean{
        public CourseBean(boolean isChoosed, String courseName) {
            this.isChoosed = isChoosed;
            this.courseName = courseName;
        }

        private boolean isChoosed;
        private String courseName;

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
    public String getAeraNames() {
        return aeraNames;
    }

    public void setAeraNames(String aeraNames) {
        this.aeraNames = aeraNames;
    }

    public List<CourseBean> getCourseBean() {
        return courseBean;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    /**
     * Both this setter and the constructor store the list reference as given, so later changes to
     * that list show through getCourseBean.
     */
    public void setCourseBean(List<CourseBean> courseBean) {
        this.courseBean = courseBean;
    }

    public AeraBeans(String aeraNames, boolean isChoosed, List<CourseBean> courseBean) {
        this.aeraNames = aeraNames;
        this.isChoosed = isChoosed;
        this.courseBean = courseBean;
    }
}
