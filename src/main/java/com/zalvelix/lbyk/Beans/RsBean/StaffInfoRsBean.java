package com.zalvelix.lbyk.Beans.RsBean;

/**
 * Only its DataBean type is named (a field of HumanInfoReActivity).
 */
public class StaffInfoRsBean {

    public static class DataBean {
    }
}
