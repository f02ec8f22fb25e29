/*
 * Response bean whose only own field, data, is written by setStoreId and read back by getData.
 */
package com.zalvelix.lbyk.Beans;

import java.io.Serializable;

public class AddStoreRsBean extends BaseRsBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setStoreId(String storeId) {
        this.data = storeId;
    }
}
