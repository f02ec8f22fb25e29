package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Messages.FastReleaseSuccessActivity;

public class PFastReleaseSuccess extends XPresent<FastReleaseSuccessActivity> {
}
