package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.webkit.WebView;

/**
 * 扫码支付网页视图，callbackHelper 为当前支付结果回调
 */
public class ScanCodePayWebView extends WebView {

    public PayCallbackHelper callbackHelper;

    public ScanCodePayWebView(Context context) {
        super(context);
    }
}
