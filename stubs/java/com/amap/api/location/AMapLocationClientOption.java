/* Stand-in for the unserved AMap location SDK (package com.amap.api.location): the options the
   app sets on AMapLocationClient. The position comes from settings (see AMapLocationClient), so the
   mode and interval are ignored. */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
