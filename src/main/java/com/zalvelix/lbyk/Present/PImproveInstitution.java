/*
 * Empty presenter that only ties ImproveInstitutionActivity to the XPresent base.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.ImproveInstitutionActivity;

public class PImproveInstitution extends XPresent<ImproveInstitutionActivity> {

}
