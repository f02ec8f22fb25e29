package com.zalvelix.lbyk.Beans;

/**
 * One choice of a SingleChooseWheeler picker; getPickerViewText is the label it shows.
 */
public class CardBean {
    private String name;

    public CardBean(int id, String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}
