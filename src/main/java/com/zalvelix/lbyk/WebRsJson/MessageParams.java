/*
 * Holds user id, token, mcid and type. The constructor assigns by name, so the order of its
 * statements has no effect.
 */
package com.zalvelix.lbyk.WebRsJson;

public class MessageParams {
    private String cuid;
    private String token;
    private String mcid;
    private String type;

    public MessageParams(String cuid, String token, String mcid, String type) {
        this.mcid = mcid;
        this.type = type;
        this.cuid = cuid;
        this.token = token;
    }
}
