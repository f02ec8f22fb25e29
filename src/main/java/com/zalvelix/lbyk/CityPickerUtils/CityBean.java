package com.zalvelix.lbyk.CityPickerUtils;

/**
 * A city of the picker: name, pinyin, AMap city code and district code. Its section is the
 * pinyin's first letter in upper case, "#" without pinyin.
 */
public class CityBean {

    private String name;
    private String pinyin;
    private String citycode;
    private String adcode;

    public CityBean(String name, String pinyin, String citycode, String adcode) {
        this.name = name;
        this.pinyin = pinyin;
        this.citycode = citycode;
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getSection() {
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }
}
