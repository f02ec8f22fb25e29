package com.zalvelix.lbyk.Beans;

/**
 * The error JSON an SMS SDK failure carries; description is shown to the user.
 */
public class MobMessageErrorBean {
    private String description;

    public String getDescription() {
        return description;
    }
}
