/*
 * Holds user id, token, longitude and latitude strings, set once by the constructor with no
 * accessors.
 */
package com.zalvelix.lbyk.WebRsJson;

public class MyOrderParams {
    private String cuid;
    private String token;
    private String longitude;
    private String latitude;

    public MyOrderParams(String cuid, String token, String longitude, String latitude) {
        this.cuid = cuid;
        this.token = token;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
