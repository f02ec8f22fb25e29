/* Stand-in for the unserved AMap location SDK (package com.amap.api.location): the listener that
   receives a position from AMapLocationClient. */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
