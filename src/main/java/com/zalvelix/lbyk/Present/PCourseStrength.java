/*
 * Empty presenter that only binds CourseStrengthActivity as its view.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.CourseStrengthActivity;

public class PCourseStrength extends XPresent<CourseStrengthActivity> {
}
