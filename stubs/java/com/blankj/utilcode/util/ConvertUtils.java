/* Stand-in for the unserved 1.x API of AndroidUtilCode (package com.blankj.utilcode.util): dp/sp/px conversions
   with the display metrics of the system resources. */
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }
}
