package com.zalvelix.lbyk.Beans;

/**
 * A phone-book contact (name and number) looked up among the store staff.
 */
public class ContactBean {
    private String name;
    private String phoneNum;

    public ContactBean(String name, String phoneNum) {
        this.name = name;
        this.phoneNum = phoneNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
