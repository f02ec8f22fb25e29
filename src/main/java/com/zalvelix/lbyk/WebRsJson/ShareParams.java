/*
 * Holds a single type string set once by the constructor.
 */
package com.zalvelix.lbyk.WebRsJson;

public class ShareParams {


    private String type;

    public ShareParams(String type) {
        this.type = type;
    }

}
