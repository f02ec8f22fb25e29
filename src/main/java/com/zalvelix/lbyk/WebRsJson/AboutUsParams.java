/*
 * Holds a version string, set once through the constructor, with no accessors.
 */
package com.zalvelix.lbyk.WebRsJson;

public class AboutUsParams {
    private String version;

    public AboutUsParams(String version) {
        this.version = version;
    }

}
