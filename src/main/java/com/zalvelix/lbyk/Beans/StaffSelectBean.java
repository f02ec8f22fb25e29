/*
 * Pairs a staff id string with a selected flag. The id accessors are named getStrffId and
 * setStrffId, so callers must use those exact names.
 */
package com.zalvelix.lbyk.Beans;

public class StaffSelectBean {
    private String staffId;
    private boolean select;

    public StaffSelectBean(String staffId, boolean select) {
        this.staffId = staffId;
        this.select = select;
    }

    public String getStrffId() {
        return staffId;
    }

    public void setStrffId(String staffId) {
        this.staffId = staffId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
