package com.zalvelix.lbyk.Beans.RsBean;

import com.zalvelix.lbyk.Beans.BaseRsBean;

/**
 * Reply of store-student/getRecruitStudentsChannel.
 */
public class ChannelListRsBean extends BaseRsBean {
}
