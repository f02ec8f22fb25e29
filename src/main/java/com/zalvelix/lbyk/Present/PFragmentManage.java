package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.MainFragment.FragmentManage;

/**
 * Holds the FragmentManage binding only and issues no requests.
 */
public class PFragmentManage extends XPresent<FragmentManage> {
}
