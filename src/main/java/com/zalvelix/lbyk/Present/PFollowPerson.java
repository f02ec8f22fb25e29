/*
 * Presenter for FollowPersonActivity that adds nothing to the inherited XPresent behavior.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.FollowPersonActivity;

public class PFollowPerson extends XPresent<FollowPersonActivity> {

}
