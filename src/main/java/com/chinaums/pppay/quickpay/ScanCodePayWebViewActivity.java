package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * 扫码支付网页；starting 为调用方包名，landfall 为调用方应用名
 */
public class ScanCodePayWebViewActivity extends BasicActivity {

    public static String starting = "";

    public static String landfall = "";
}
