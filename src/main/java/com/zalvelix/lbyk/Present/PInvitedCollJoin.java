package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.InvitedCollJoinActivity;

public class PInvitedCollJoin extends XPresent<InvitedCollJoinActivity> {

}
