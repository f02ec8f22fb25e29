/*
 * Binds XPresent to MyOrderActivity and adds no requests or logic of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.MyOrderActivity;

public class PMyOrder extends XPresent<MyOrderActivity> {

}
