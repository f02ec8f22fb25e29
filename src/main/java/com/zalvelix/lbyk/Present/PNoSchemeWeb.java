/*
 * Binds XPresent to NoSchemeWebActivity and adds no requests or logic of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.NoSchemeWebActivity;

public class PNoSchemeWeb extends XPresent<NoSchemeWebActivity> {

}
