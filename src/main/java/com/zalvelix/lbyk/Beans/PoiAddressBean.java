/*
 * Holds one address chosen in StoreAddressActivity: its text lines, city, area codes and
 * coordinates, all kept as strings. StoreAddressActivity fills it from a Geocoder Address, and it
 * is Serializable so it can go back in the result Intent.
 */
package com.zalvelix.lbyk.Beans;

import java.io.Serializable;

/**
 * An address picked in StoreAddressActivity and handed back as the "addressBean" extra.
 */
public class PoiAddressBean implements Serializable {
    /**
     * The first line of the address, stored as an empty string when the Geocoder gives no line.
     */
    private String text;
    /**
     * The feature name of the place, or the first address line when there is no feature name.
     */
    private String detailAddress;
    private String city;
    /**
     * Set to an empty string by StoreAddressActivity, and adCode is treated the same way.
     */
    private String cityCode;
    private String adCode;
    /**
     * Latitude and longitude are stored as String.valueOf of the Geocoder doubles.
     */
    private String latitude;
    private String longitude;
    /**
     * Row highlight of the address list; PoiAddrAdapter and StoreAddressActivity use the field
     * directly.
     */
    public boolean isSelect;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
