/*
 * Presenter for EmterSuccessActivity that adds nothing to what XPresent supplies.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.EmterSuccessActivity;

public class PEmterSuccess extends XPresent<EmterSuccessActivity> {
}
