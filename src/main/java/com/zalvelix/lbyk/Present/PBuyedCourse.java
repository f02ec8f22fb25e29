package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.MinePage.BuyedCourseActivity;

/**
 * 说明:购买课程
 */
public class PBuyedCourse extends XPresent<BuyedCourseActivity> {
}
