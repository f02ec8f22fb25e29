/*
 * Binds an empty presenter to FragmentEnrollment, adding nothing beyond XPresent.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Fragment.FragmentEnrollment;

public class PFragmentEnrollment extends XPresent<FragmentEnrollment> {

}
