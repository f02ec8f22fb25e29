/*
 * Holds user id, token and store id, set once by the constructor, with no accessors.
 */
package com.zalvelix.lbyk.WebRsJson;

public class StoreManageParams {
    private String cuid;
    private String token;
    private String storeId;

    public StoreManageParams(String cuid, String token, String storeId) {
        this.cuid = cuid;
        this.token = token;
        this.storeId = storeId;
    }
}
