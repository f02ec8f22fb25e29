/*
 * Presenter base for BaseActivity views, with no members of its own.
 */
package com.zalvelix.lbyk.Utils;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public class BasePresent extends XPresent<BaseActivity> {
}
