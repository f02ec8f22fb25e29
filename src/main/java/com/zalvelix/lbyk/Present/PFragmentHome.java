package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.MainFragment.FragmentGoodCourse;

/**
 * Bound to FragmentGoodCourse, and issues no requests of its own.
 */
public class PFragmentHome extends XPresent<FragmentGoodCourse> {

}
