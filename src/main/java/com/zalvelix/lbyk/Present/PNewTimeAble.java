/*
 * Binds XPresent to NewTimeAbleActivity and adds no requests or logic of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.NewTimeAbleActivity;

public class PNewTimeAble extends XPresent<NewTimeAbleActivity> {

}
