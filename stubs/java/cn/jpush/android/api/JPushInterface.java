/* Stand-in for the unserved JPush SDK (package cn.jpush.android.api): no push server is reached.
   The registration id is generated once per install and kept in the app's SharedPreferences
   ("jpush"); setAlias reports the alias as set, through a
   cn.jpush.android.intent.RECEIVE_MESSAGE broadcast to the app's own receivers (the manifest's
   JPushMessageReceiver subclass), which hand it to onAliasOperatorResult. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (debugMode) {
            Log.d(TAG, "init, registration id " + id);
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
        String pkg = context.getPackageName();
        // read by cn.jpush.android.service.JPushMessageReceiver.onReceive
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .setPackage(pkg)
                .addCategory(pkg)
                .putExtra("jpush.alias_result", new JPushMessage(alias, sequence, 0));
        context.sendBroadcast(intent);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).commit();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
