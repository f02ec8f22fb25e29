/*
 * Presenter bound to StoreAddressActivity; it declares no requests of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.StoreAddressActivity;

public class PStoreAddress extends XPresent<StoreAddressActivity> {


}
