package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of class/queryHistoryScheduleInfo.
 */
public class HistoryScheduleRsBean extends BaseRsBean {
}
