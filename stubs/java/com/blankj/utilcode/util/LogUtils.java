/* Stand-in for the unserved 1.x API of AndroidUtilCode (package com.blankj.utilcode.util): logging through
   android.util.Log; with two or more arguments the first is the tag. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    /**
     * Every message logged without its own tag goes under this fixed tag, whereas the library
     * derives the default tag from the calling class.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object... contents) {
        Log.e(tag(contents), message(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(contents), message(contents));
    }

    private static String tag(Object[] contents) {
        if (contents != null && contents.length > 1 && contents[0] != null && contents[0].toString().length() > 0) {
            return contents[0].toString();
        }
        return TAG;
    }

    private static String message(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return String.valueOf(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < contents.length; i++) {
            if (i > 1) {
                sb.append(' ');
            }
            sb.append(contents[i]);
        }
        return sb.toString();
    }
}
