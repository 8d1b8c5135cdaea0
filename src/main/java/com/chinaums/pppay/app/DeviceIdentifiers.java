package com.chinaums.pppay.app;

/**
 * 风控用的设备标识。应用不申请读取电话状态的权限，取不到时为空串。
 */
public final class DeviceIdentifiers {

    private DeviceIdentifiers() {
    }

    public static String getImei() {
        return "";
    }

    public static String getImsi() {
        return "";
    }

    public static String getWifiMac() {
        return "";
    }
}
