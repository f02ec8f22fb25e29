package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.ReleaseCourseActivity;

public class PReleaseCourse extends XPresent<ReleaseCourseActivity> {

}
