/* Stand-in for the unserved library RangeSeekBar (package com.jaygoo.widget): Utils, the dp to px
   helper the app calls. */
package com.jaygoo.widget;

import android.content.Context;

public class Utils {

    private Utils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
