/*
 * Binds XPresent to OrganHomePageActivity and adds no requests or logic of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;

public class POrganHomePage extends XPresent<OrganHomePageActivity> {

}
