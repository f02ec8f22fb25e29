/*
 * Presenter for EnrollmentManagerActivity that adds nothing to the inherited XPresent behavior.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.EnrollmentManagerActivity;

public class PEnrollmentManager extends XPresent<EnrollmentManagerActivity> {
}
