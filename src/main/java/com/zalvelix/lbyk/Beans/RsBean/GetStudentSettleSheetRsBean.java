package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of attendClass/getStudentSettleSheet, attendClass/getTeacherSettleSheet.
 */
public class GetStudentSettleSheetRsBean extends BaseRsBean {
}
