package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * 扫码支付网页；bundleName 为调用方包名，callerAppName 为调用方应用名
 */
public class ScanCodePayWebViewActivity extends BasicActivity {

    public static String bundleName = "";

    public static String callerAppName = "";
}
