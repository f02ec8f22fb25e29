/* Stand-in for the unserved AMap map SDK (package com.amap.api.maps): the map renderer; here a
   plain empty FrameLayout that draws no map. */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
