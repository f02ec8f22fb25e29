package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of msgClass/setReceive.
 */
public class SetReceverRsBean extends BaseRsBean {
}
