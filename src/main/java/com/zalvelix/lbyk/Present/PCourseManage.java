/*
 * Empty presenter that only binds CourseManageActivity as its view.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.CourseManageActivity;

public class PCourseManage extends XPresent<CourseManageActivity> {
}
