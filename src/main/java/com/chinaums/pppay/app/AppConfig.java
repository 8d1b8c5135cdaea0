package com.chinaums.pppay.app;

/**
 * 接入方渠道和当前用户的系统编号
 */
public final class AppConfig {

    private static String appChannel = "";

    private static String usrSysId = "";

    private AppConfig() {
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static String getUsrSysId() {
        return usrSysId;
    }
}
