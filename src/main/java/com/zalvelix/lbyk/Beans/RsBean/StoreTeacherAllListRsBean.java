package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of storeTeacher/showList.
 */
public class StoreTeacherAllListRsBean extends BaseRsBean {
}
