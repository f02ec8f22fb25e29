/*
 * Pairs one label string with a selected flag. Both come from the constructor and stay mutable,
 * and the class keeps no link between one bean's flag and any other's.
 */
package com.zalvelix.lbyk.Beans;

/**
 * 班级筛选的bean
 * */
public class SelectClassBean {
    private boolean isSelect;
    private String strings;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getStrings() {
        return strings;
    }

    public void setStrings(String strings) {
        this.strings = strings;
    }

    public SelectClassBean(boolean isSelect, String strings) {
        this.isSelect = isSelect;
        this.strings = strings;
    }
}
