package com.chinaums.pppay;

import android.app.Activity;

/**
 * 支付插件页面的基类，payMode 为当前支付方式
 */
public class BasicActivity extends Activity {

    public static String payMode = "";
}
