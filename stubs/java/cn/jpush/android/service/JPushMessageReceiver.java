/* Stand-in for the unserved JPush SDK (package cn.jpush.android.service): the base of the app's
   push receiver; it turns the alias result broadcast of JPushInterface.setAlias into an
   onAliasOperatorResult call. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object aliasResult = intent.getSerializableExtra("jpush.alias_result");
        if (aliasResult instanceof JPushMessage) {
            onAliasOperatorResult(context, (JPushMessage) aliasResult);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
