/*
 * Binds XPresent to OrderManagerActivity and adds no requests or logic of its own.
 */
package com.zalvelix.lbyk.Present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalvelix.lbyk.Activity.Mine.OrderManagerActivity;

public class POrderManager extends XPresent<OrderManagerActivity> {

}
