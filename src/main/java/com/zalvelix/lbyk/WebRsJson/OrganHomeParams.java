/*
 * Holds store id, coordinates, user id and token, set once by the constructor with no accessors.
 */
package com.zalvelix.lbyk.WebRsJson;

public class OrganHomeParams {
    private String storeId;
    private String longitude;
    private String latitude;
    private String cuid;
    private String token;

    /**
     * Parameter order differs from field order: cuid and token come first here.
     */
    public OrganHomeParams(String cuid, String token, String storeId, String longitude, String latitude) {
        this.storeId = storeId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.cuid = cuid;
        this.token = token;
    }
}
