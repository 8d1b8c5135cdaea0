/*
 * Prepares a WebView for a transparent overlay page. It clears the background, enables JavaScript
 * and DOM storage, and on API 21+ allows mixed content in compatibility mode. It also cancels any
 * load that hits an SSL error and tags the user agent.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravatro.hanhan.R;

public class WebViewConfigurer {

    public static void configure(WebView webView) {
        webView.setBackgroundResource(R.color.transparent);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        WebSettings webSettings = webView.getSettings();
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 启用本地存储
        webSettings.setDomStorageEnabled(true);

        // 设置混合内容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop (API 21), hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置WebViewClient来拦截SSL错误
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 拒绝证书无效的连接
                handler.cancel();
            }
        });
        // 设置 WebChromeClient 来处理 JavaScript 事件
        webView.setWebChromeClient(new WebChromeClient());
        // The tag is appended with no separating space, so the page can detect the app by
        // searching the user-agent string for it.
        webView.getSettings().setUserAgentString(
                webView.getSettings().getUserAgentString() + "mengshengAppAndroid"
        );
    }
}
