/* Stand-in for the unserved 1.x API of AndroidUtilCode (package com.blankj.utilcode.util): shows an
   android.widget.Toast with the application context (see Utils.init). A view and gravity set beforehand are used
   by the next toast shown. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static View customView;
    private static boolean hasGravity;
    private static int gravity, xOffset, yOffset;

    private ToastUtils() {
    }

    public static void setView(View view) {
        customView = view;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
        hasGravity = true;
    }

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            showShortSafe(text);
        }
    }

    /** Shows the toast from any thread (it is posted to the main thread). */
    public static void showShortSafe(final CharSequence text) {
        final View view = customView;
        final boolean withGravity = hasGravity;
        final int g = gravity, x = xOffset, y = yOffset;
        customView = null;
        hasGravity = false;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                show(text, view, withGravity, g, x, y);
            }
        });
    }

    private static void show(CharSequence text) {
        View view = customView;
        boolean withGravity = hasGravity;
        customView = null;
        hasGravity = false;
        show(text, view, withGravity, gravity, xOffset, yOffset);
    }

    @SuppressWarnings("deprecation")
    private static void show(CharSequence text, View view, boolean withGravity, int g, int x, int y) {
        Toast toast;
        if (view != null) {
            toast = new Toast(Utils.getContext());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT);
        }
        if (withGravity) {
            toast.setGravity(g, x, y);
        }
        toast.show();
    }
}
