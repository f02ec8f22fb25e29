/*
 * Holds a month number, a width and a selected flag, all given to the constructor and each
 * changeable through its own setter. The class does no checking of the month's range or the
 * width's value.
 */
package com.zalvelix.lbyk.Beans;

/**
 * 选择月份的
 * */
public class MonthBean {
    public MonthBean(int month, int width, boolean isSelect) {
        this.month = month;
        this.width = width;
        this.isSelect = isSelect;
    }

    private int month;
    private int width;
    private boolean isSelect;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
