/* Stand-in for the unserved library AgentWeb (package com.just.agentweb): DefaultWebClient, here the
   holder of OpenOtherPageWays and of the handling of links whose scheme the WebView cannot load
   (other apps' schemes): ask the user before opening the app that handles it, or swallow the link
   when no app does and unknown urls are intercepted. */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Ask the user before another app opens the link. */
        ASK
    }

    private DefaultWebClient() {
    }

    /** @return true when the WebView must not load the url itself. */
    static boolean openOtherPage(final Activity activity, Uri uri, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (activity == null || activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return interceptUnknownUrl;
        }
        if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (dialog, which) -> activity.startActivity(intent))
                    .show();
        }
        return true;
    }
}
