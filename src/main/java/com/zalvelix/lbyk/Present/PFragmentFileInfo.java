/*
 * Binds an empty presenter to FragmentFileInfo, adding nothing beyond XPresent.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Fragment.FragmentFileInfo;

public class PFragmentFileInfo extends XPresent<FragmentFileInfo> {

}
