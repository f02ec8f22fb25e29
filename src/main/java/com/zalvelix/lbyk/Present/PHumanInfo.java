/*
 * Empty presenter that only links HumanInfoActivity to the XPresent base.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.HumanInfoActivity;

public class PHumanInfo extends XPresent<HumanInfoActivity> {

}
