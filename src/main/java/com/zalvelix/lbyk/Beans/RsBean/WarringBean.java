package com.zalvelix.lbyk.Beans.RsBean;

import java.util.List;

/**
 * One warning row of the class page: its text, the action label and its kind (1 to 4).
 */
public class WarringBean {
    private String tips;
    private String todo;
    private int type;

    public WarringBean(String tips, List<String> ids, String todo, int type) {
        this.tips = tips;
        this.todo = todo;
        this.type = type;
    }

    public String getTips() {
        return tips;
    }

    public String getTodo() {
        return todo;
    }

    public int getType() {
        return type;
    }
}
