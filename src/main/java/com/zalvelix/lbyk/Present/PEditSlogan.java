/*
 * Binds a presenter to EditSloganActivity; it declares no requests of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Manage.EditSloganActivity;

public class PEditSlogan extends XPresent<EditSloganActivity> {

}
