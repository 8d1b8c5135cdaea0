// Stand-in for the AMap search SDK (com.amap.api.services), which no registry serves: reverse geocoding. The AMap service cannot be reached here, so a query answers the network error code 1802 on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int CODE_NETWORK_ERROR = 1802;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(null, CODE_NETWORK_ERROR);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
