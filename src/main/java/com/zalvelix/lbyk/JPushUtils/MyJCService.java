/*
 * Empty subclass of the JPush common service that adds no behavior of its own.
 */
package com.zalvelix.lbyk.JPushUtils;

import cn.jpush.android.service.JCommonService;

public class MyJCService extends JCommonService {
}
