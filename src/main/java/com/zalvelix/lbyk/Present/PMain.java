/*
 * Presenter bound to MainActivity; it adds nothing to XPresent.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.MainActivity;

public class PMain extends XPresent<MainActivity> {

}
