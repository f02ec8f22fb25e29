/*
 * Presenter bound to LoginActivity; it adds nothing to XPresent.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.LoginActivity;

public class PLogin extends XPresent<LoginActivity> {

}
