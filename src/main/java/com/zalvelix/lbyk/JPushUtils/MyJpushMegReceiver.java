/*
 * Receives JPush alias operation results, logs each result as JSON at error level, and then passes
 * it to the base receiver's default handling.
 */
package com.zalvelix.lbyk.JPushUtils;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

public class MyJpushMegReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e("JPush打印========" + new Gson().toJson(jPushMessage));
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
