package com.zalvelix.lbyk.Beans;

/**
 * A weekday cell of the rule timetable with its selection flag.
 */
public class DayBean {
    private String day;
    private boolean isSelect;

    public DayBean(String day, boolean isSelect) {
        this.day = day;
        this.isSelect = isSelect;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
