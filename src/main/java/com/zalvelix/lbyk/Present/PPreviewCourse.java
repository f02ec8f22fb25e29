/*
 * Binds XPresent to PreviewCourseActivity and adds no requests or logic of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Messages.PreviewCourseActivity;

public class PPreviewCourse extends XPresent<PreviewCourseActivity> {

}
