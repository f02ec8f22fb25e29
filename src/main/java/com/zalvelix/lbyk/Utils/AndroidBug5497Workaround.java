/*
 * Keeps an activity's first content child sized to the window's visible height, so the layout
 * shrinks when the soft keyboard covers the screen. A global layout listener measures the visible
 * frame after every layout pass. When that height has changed, it sets the child's layout height
 * and requests another layout.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity (Activity activity) {
        // The instance is not returned. It stays reachable through the anonymous listener, which
        // holds a reference to it.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first pass that measures a nonzero visible height applies a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the child's parent is the content FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();

        if (usableHeightNow!= usableHeightPrevious) {
            //当可用的高度改变时，我们在内容视图的高度和新的可用的高度之间做一个diff
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as open when more than a quarter of the root height is hidden.
            // For example, with a root of 1920 and a visible height of 1000, the difference is
            // 920, which is more than 480, so the height becomes 1000. With a visible height of
            // 1800, the difference is 120, so the height returns to 1920.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                //键盘可能被打开了
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                //键盘可能是关闭的
                frameLayoutParams.height = usableHeightSansKeyboard;
            }

            mChildOfContent.requestLayout();
            // The new layout fires the listener again. Because the stored height now equals the
            // measured one, that second pass changes nothing and the resizing stops.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight(){
        Rect r = new Rect();

        //getWindowVisibleDisplayFrame返回底部和状态栏的高度(如果有的话)和可能工具栏
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
