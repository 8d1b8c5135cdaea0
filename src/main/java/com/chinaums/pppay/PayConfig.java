package com.chinaums.pppay;

/**
 * 支付插件的渠道和运行模式
 */
public final class PayConfig {

    public static String defaultMode = "release";

    public static String channel = "";

    private PayConfig() {
    }
}
