/* Stand-in for the unserved AMap location SDK (package com.amap.api.location): the device position
   is a setting: system properties lbyk.location.lat and lbyk.location.lng (decimal degrees).
   startLocation reports one position to the listener on the main thread unless stopped first;
   without the settings the position is 0/0, which the app treats as no fix. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || !started) {
                return;
            }
            AMapLocation location = new AMapLocation("lbyk.location");
            location.setLatitude(read("lbyk.location.lat"));
            location.setLongitude(read("lbyk.location.lng"));
            location.setTime(System.currentTimeMillis());
            listener.onLocationChanged(location);
        });
    }

    /** A position not yet reported is dropped. */
    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static double read(String property) {
        String value = System.getProperty(property);
        try {
            return value == null ? 0d : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
