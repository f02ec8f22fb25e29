/* Stand-in for the unserved AMap location SDK (package com.amap.api.location): a position, on the
   platform's android.location.Location (latitude/longitude; 0/0 when there is no fix). */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }
}
