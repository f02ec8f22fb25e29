package com.zalvelix.lbyk.Beans;

import java.io.Serializable;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * Common head of every response: status 0 with result "success" means the call worked, otherwise
 * result and msg say why. The response beans extend it and add their own data.
 */
public class BaseRsBean implements IModel, Serializable {
    private int status;
    private String result;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
