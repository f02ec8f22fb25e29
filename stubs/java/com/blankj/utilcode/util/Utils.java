/* Stand-in for the unserved 1.x API of AndroidUtilCode (package com.blankj.utilcode.util): keeps the application
   context that the other utilities (ToastUtils, ConvertUtils) work with. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Application app) {
        context = app.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }
}
