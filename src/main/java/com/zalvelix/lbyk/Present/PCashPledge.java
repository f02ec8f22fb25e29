package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.CashPledgeActivity;

/**
 * 说明:保证金
 */
public class PCashPledge extends XPresent<CashPledgeActivity> {
}
