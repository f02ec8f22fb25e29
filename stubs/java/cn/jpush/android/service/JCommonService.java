/* Stand-in for the unserved JPush SDK (package cn.jpush.android.service): the base of the app's
   push service; with no push connection it offers no binding. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
