/*
 * Connects JavaScript in a WebView to native payment screens. Page scripts call the
 * JavascriptInterface methods with a JSON object string, which is flattened into a Bundle of
 * string pairs. The finish methods send that Bundle to QuickPayService and close the hosting
 * Activity. payWithFastPay instead opens ScanCodePayActivity and leaves a PayCallbackHelper
 * holding the page's token, so a later result can reach JavaScript through runScript. All of these
 * read the static context, so create must have run before the page calls in.
 */
package com.chinaums.pppay.quickpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge
{
    private WebView webView;
    Handler handler = null;
    /**
     * Static, so each create call replaces the context used by every instance and by the static
     * pppayPluginFinish methods.
     */
    static Context context;

    private JsBridge(Context context, Handler handler, WebView webView) {
        this.context = context;
        this.handler = handler;
        this.webView = webView;
    }

    public static JsBridge create(Context context, Handler handler, WebView webView) {
        return new JsBridge(context, handler, webView);
    }

    /**
     * Runs functionName(data) in the page; loadUrl runs on the handler's looper thread after a 100
     * ms delay, not on the caller's thread.
     */
    public static void runScript(Handler handler, final WebView webView, final String functionName, final String data) {
        handler.postDelayed(new Runnable() {
            public final void run() {
                // escape the data so it stays inside the single-quoted JavaScript string literal
                String escaped = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                StringBuffer functionText = new StringBuffer();
                // Backslashes are doubled before quotes are escaped, since the reverse order would
                // double the backslash just added before each quote. Example: functionName cb and
                // data it's give javascript:cb('it\'s').
                functionText.append("javascript:").append(functionName).append("('").append(escaped).append("')");
                webView.loadUrl(functionText.toString());
            }
        }, 100);
    }

    /**
     * Takes the result JSON from the page, starts QuickPayService with it and then finishes the
     * hosting screen.
     */
    @JavascriptInterface
    public static void pppayPluginFinish(String uri) {
        try {
            Bundle bundle = new Bundle();
            // Parsing with JSONObject first means malformed text throws JSONException, which is
            // only logged, and no service is started.
            JSONObject json = new JSONObject(uri);
            GsonBuilder gson = new GsonBuilder();
            gson.serializeNulls();
            // The JSON is read as a map of strings, so {"a":"1","b":"2"} becomes Bundle entries
            // a="1" and b="2".
            Map<String, String> params = (Map<String, String>) gson.create().fromJson(json.toString(), new TypeToken<Map<String, String>>() {
            }.getType());
            Set<String> keySet = params.keySet();
            Iterator<String> it = keySet.iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = params.get(key);
                bundle.putString(key, value);
            }

            Intent intent = new Intent(context, QuickPayService.class);
            // The whole Bundle goes under the single extra pay_result; the cast on the next line
            // requires context to be an Activity.
            intent.putExtra("pay_result", bundle);
            context.startService(intent);
            ((Activity)context).finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same Bundle and starts the service exactly like the one-argument overload, for
     * pages that call with two arguments.
     */
    @JavascriptInterface
    public static void pppayPluginFinish(String uri, String param) {
        try {
            Bundle bundle = new Bundle();
            JSONObject json = new JSONObject(uri);
            GsonBuilder gson = new GsonBuilder();
            gson.serializeNulls();
            Map<String, String> params = (Map<String, String>) gson.create().fromJson(json.toString(), new TypeToken<Map<String, String>>() {
            }.getType());
            Set<String> keySet = params.keySet();

            Iterator<String> it = keySet.iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = params.get(key);

                bundle.putString(key, value);
            }

            Intent intent = new Intent(context, QuickPayService.class);
            intent.putExtra("pay_result", bundle);
            context.startService(intent);
            ((Activity)context).finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the scan-code pay screen with the page's fields and remembers token as the JavaScript
     * function name that will receive the result.
     */
    @JavascriptInterface
    public void payWithFastPay(String uri, String token) {
        try {
            Bundle bundle = new Bundle();

            JSONObject json = new JSONObject(uri);
            GsonBuilder gson = new GsonBuilder();
            gson.serializeNulls();
            Map<String, String> params = (Map<String, String>) gson.create().fromJson(json.toString(), new TypeToken<Map<String, String>>() {
            }.getType());

            Set<String> keySet = params.keySet();
            Iterator<String> it = keySet.iterator();

            while (it.hasNext()) {
                String key = it.next();
                String value = params.get(key);

                bundle.putString(key, value);
            }

            // Adds the caller identity held in static fields of ScanCodePayWebViewActivity, next
            // to the page's own keys.
            bundle.putString("bundleName", ScanCodePayWebViewActivity.bundleName);
            bundle.putString("callerAppName", ScanCodePayWebViewActivity.callerAppName);
            PayInfo payInfo = new PayInfo();

            payInfo.setToken(token);

            // The helper's constructor stores webView, payInfo and handler in static fields that
            // PayCallbackHelper.notifyResult reads later; the cast below requires webView to be a
            // ScanCodePayWebView.
            PayCallbackHelper callbackHelper = new PayCallbackHelper(context, webView, payInfo, bundle, handler);
            ((ScanCodePayWebView)webView).callbackHelper = callbackHelper;
            Context ctx = context;
            Intent intent = new Intent(ctx, ScanCodePayActivity.class);
            intent.putExtra("extra_args", bundle);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when context
            // is not an Activity.
            intent.addFlags(268435456);
            ctx.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
