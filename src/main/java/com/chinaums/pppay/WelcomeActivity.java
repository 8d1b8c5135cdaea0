package com.chinaums.pppay;

/**
 * 支付插件入口页；payAmount 为本次应付金额
 */
public class WelcomeActivity extends BasicActivity {

    public static String payAmount = "0";
}
