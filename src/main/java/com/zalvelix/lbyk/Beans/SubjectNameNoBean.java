package com.zalvelix.lbyk.Beans;

import java.io.Serializable;

/**
 * A picked name with its number (subject or teacher), handed back in lists such as the "teacherInfo" extra.
 */
public class SubjectNameNoBean implements Serializable {
    private String name;
    private String no;

    public SubjectNameNoBean(String name, String no) {
        this.name = name;
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }
}
