package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Fragment.FragmentObtained;

/**
 * @reason 已获得
 */
public class PFragmentObtained extends XPresent<FragmentObtained> {
}
