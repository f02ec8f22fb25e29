/*
 * Holds user id, token, longitude and latitude strings, all set once by the constructor and never
 * exposed through accessors.
 */
package com.zalvelix.lbyk.WebRsJson;

public class GoodClassParams {
    private String cuid;
    private String token;
    private String longitude;
    private String latitude;

    public GoodClassParams(String cuid, String token, String longitude, String latitude) {
        this.cuid = cuid;
        this.token = token;
        this.longitude = longitude;
        this.latitude = latitude;
    }

}
