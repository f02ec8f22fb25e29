package com.zalvelix.lbyk.CityPickerUtils;

/**
 * A row of CityAdapter: type 1 is the hot-cities row, type 2 a city.
 */
public class MyMultipleItem {

    public static final int HOT = 1;
    public static final int CITY = 2;

    private int itemType;
    private CityBean cityBean;

    public MyMultipleItem(int itemType, CityBean cityBean) {
        this.itemType = itemType;
        this.cityBean = cityBean;
    }

    public int getItemType() {
        return itemType;
    }

    public CityBean getCityBean() {
        return cityBean;
    }
}
