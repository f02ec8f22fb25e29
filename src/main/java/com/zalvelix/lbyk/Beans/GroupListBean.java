package com.zalvelix.lbyk.Beans;

/**
 * Group info of one list row for StickHeaderItemDecoration: the date title and whether the row starts or ends its group.
 */
public class GroupListBean {
    private String title;
    private boolean isHeader;
    private boolean isFooter;

    public GroupListBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean isFooter) {
        this.isFooter = isFooter;
    }
}
