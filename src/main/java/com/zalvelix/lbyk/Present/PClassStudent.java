/*
 * Empty presenter that only binds ClassStudentActivity as its view.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.ClassStudentActivity;

public class PClassStudent extends XPresent<ClassStudentActivity> {
}
