package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.AgencyPresenceActivity;

/**
 * 说明:机构入驻
 */
public class PAgencyPresence extends XPresent<AgencyPresenceActivity> {
}
