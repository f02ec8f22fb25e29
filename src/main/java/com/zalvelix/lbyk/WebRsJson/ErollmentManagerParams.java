/*
 * Holds user id, token and store id given at construction, with no setters or getters.
 */
package com.zalvelix.lbyk.WebRsJson;

public class ErollmentManagerParams {
    private String cuid;
    private String token;
    private String storeId;

    public ErollmentManagerParams(String cuid, String token, String storeId) {
        this.cuid = cuid;
        this.token = token;
        this.storeId = storeId;
    }
}
