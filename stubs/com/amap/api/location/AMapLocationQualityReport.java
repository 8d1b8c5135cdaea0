// Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: how good the fix was (no wifi or GPS is used here).
package com.amap.api.location;

public class AMapLocationQualityReport {
    private boolean wifiAble;
    private int gpsSatellites;
    private String networkType = "";
    private long netUseTime;

    public boolean isWifiAble() {
        return wifiAble;
    }

    public int getGPSSatellites() {
        return gpsSatellites;
    }

    public String getNetworkType() {
        return networkType;
    }

    public long getNetUseTime() {
        return netUseTime;
    }
}
