/*
 * Binds an empty presenter to FragmentDraft, adding nothing beyond XPresent.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Fragment.FragmentDraft;

public class PFragmentDraft extends XPresent<FragmentDraft> {

}
