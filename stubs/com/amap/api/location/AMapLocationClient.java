// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: no positioning service runs here; the position is a setting. The system properties app.location.lat / app.location.lon (and app.location.country / province / city / district) give it; unset, it is a fixed point in Beijing. startLocation delivers it on the main thread, then again every interval unless the option asks for one fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(current(option.isNeedAddress()));
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                MAIN.postDelayed(this, Math.max(option.getInterval(), 1000));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    static AMapLocation current(boolean withAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("app.location.lat", "39.9087")));
        location.setLongitude(Double.parseDouble(System.getProperty("app.location.lon", "116.3975")));
        location.setLocationType(5);
        if (withAddress) {
            location.setCountry(System.getProperty("app.location.country", "中国"));
            location.setProvince(System.getProperty("app.location.province", "北京市"));
            location.setCity(System.getProperty("app.location.city", "北京市"));
            location.setDistrict(System.getProperty("app.location.district", "东城区"));
            location.setAddress(location.getProvince() + location.getCity() + location.getDistrict());
        }
        return location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        MAIN.post(deliver);
    }

    public void stopLocation() {
        started = false;
        MAIN.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
