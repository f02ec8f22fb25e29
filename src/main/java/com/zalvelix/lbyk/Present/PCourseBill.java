/*
 * Empty presenter that only binds CourseBillActivity as its view.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.GotoClass.CourseBillActivity;

public class PCourseBill extends XPresent<CourseBillActivity> {
}
