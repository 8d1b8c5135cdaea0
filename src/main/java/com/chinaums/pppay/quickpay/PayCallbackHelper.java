/*
 * Sends a payment result back to the web page. The constructor stores the WebView, handler and
 * token holder in static fields, and notifyResult later reads them to call the JavaScript function
 * named by the token.
 */
package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayCallbackHelper
{
    private static Bundle result = null;
    static Handler handler = null;
    private static PayInfo payInfo;
    private static WebView webView = null;


    public PayCallbackHelper(Context context, WebView webView, PayInfo payInfo, Bundle bundle, Handler handler) {
        this.handler = handler;
        this.webView = webView;
        this.payInfo = payInfo;
    }


    /**
     * Returns the last Bundle passed to notifyResult, or null before the first call.
     */
    public static Bundle getResult() {
        return result;
    }


    /**
     * Needs a helper built first so the static fields are set. Example: resultStatus 1000 and
     * resultInfo x call token('{"errCode":"1000","errInfo":"x"}'); a missing status leaves out
     * errCode, because JSONObject.put with null removes the key.
     */
    public static void notifyResult(Bundle bundle)
            throws RemoteException {
        result = bundle;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("errCode", bundle.getString("resultStatus"));
            jSONObject.put("errInfo", bundle.getString("resultInfo"));
            JsBridge.runScript(handler, webView, payInfo.getToken(), jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
