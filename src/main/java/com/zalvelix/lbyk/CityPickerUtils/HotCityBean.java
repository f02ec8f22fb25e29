package com.zalvelix.lbyk.CityPickerUtils;

/**
 * The hot-cities row at the top of the picker, in the section SideIndexBar reaches with "热门".
 */
public class HotCityBean extends CityBean {

    public HotCityBean(String name, String citycode, String adcode) {
        super(name, "", citycode, adcode);
    }

    @Override
    public String getSection() {
        return "热门城市";
    }
}
