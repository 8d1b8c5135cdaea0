/*
 * Sends a JSON payment request through one of three routes chosen by its type: "01" opens a WeChat
 * mini program with the encoded request in its path, "02" launches a QR payment with the last
 * segment of the QR code, and "03" builds a Bundle for QuickPayService through QuickPayConnector.
 * Results from the service come back through ResultForwarder to the Callback set by setCallback.
 * The manager is a lazily built singleton, and building it already starts the service binding.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.quickpay.service.ResultListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayManager
{
    private static WxPayManager instance;

    /**
     * Set from the first getInstance caller only; later contexts are ignored.
     */
    private static Context context;

    private static Object lock = new Object();

    private Callback callback;

    private ResultRegistry registry;

    /**
     * Returns "" for null or empty input and on any encoding failure, logging both. Example: "a
     * b&c" becomes "a+b%26c", since URLEncoder turns spaces into plus signs.
     */
    String urlEncode(String str)
    {
        if (TextUtils.isEmpty(str)) {
            Log.e("SdkManager", "URLEncoded Empty error:" + str);
            return "";
        }

        try
        {
            str = new String(str.getBytes(), "UTF-8");

            str = URLEncoder.encode(str, "UTF-8");
        }
        catch (Exception e)
        {
            Log.e("SdkManager", "URLEncoded error:" + str, e);
            str = "";
        }

        return str;
    }

    /**
     * Binds the service early, so a later type "03" pay usually finds it connected.
     */
    private WxPayManager(Context con)
    {
        context = con;
        WXAPIFactory.createWXAPI(context, null);
        registry = new ResultRegistry(con.getApplicationContext());
        if (QuickPayConnector.getInstance().service == null) {
            QuickPayConnector.getInstance().bind(context);
        }
    }

    /**
     * Double-checked under lock, so only the first call builds the manager and its con is the one
     * kept.
     */
    public static WxPayManager getInstance(Context con)
    {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new WxPayManager(con);
                }
            }
        }
        return instance;
    }

    /**
     * Maps a result code to a Chinese message; several codes and any unlisted code give "".
     */
    public static String describeResultCode(String code)
    {
        if ("0000".equals(code)) {
            return "支付请求发送成功，商户订单是否成功支付应该以商户后台收到支付结果";
        }
        if ("9999".equals(code)) {
            return "其他支付错误";
        }
        if ("1001".equals(code)) {
            return "";
        }

        if ("1003".equals(code)) {
            return "";
        }

        if ("2001".equals(code)) {
            return "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态";
        }

        if ("2002".equals(code)) {
            return "";
        }

        if ("2003".equals(code)) {
            return "";
        }

        if ("005".equals(code)) {
            return "";
        }

        if ("1000".equals(code)) {
            return "用户取消支付";
        }

        if ("1002".equals(code)) {
            return "";
        }

        if ("006".equals(code)) {
            return "";
        }

        if ("007".equals(code)) {
            return "被屏蔽所有操作，可能由于签名不正确或无权限";
        }
        return "";
    }

    /**
     * Returns this so calls can be chained; ResultForwarder reads callback when a result arrives,
     * so the most recent callback set gets it.
     */
    public WxPayManager setCallback(Callback cb)
    {
        registry.register(cb);
        callback = cb;
        return this;
    }

    /**
     * Inner class, so it reaches the enclosing manager's callback; without a callback the result
     * is dropped.
     */
    class ResultForwarder
            implements ResultListener
    {
        ResultForwarder()
        {
        }

        @Override
        public void onResult(Bundle bundle)
        {
            String s = bundle.getString("resultStatus");
            String s1 = bundle.getString("resultInfo");
            if (callback != null) {
                WxPayManager.this.callback.onResult(s, s1);
            }
        }
    }

    /**
     * Malformed body JSON or a missing required key is only logged, with no callback; a type other
     * than the three handled ones does nothing.
     */
    public void pay(PayRequest request)
    {
        try
        {
            JSONObject model = new JSONObject(request.body);

            if (request.type.equals("01"))
            {
                String wxappid = "";
                String u = "pages/appPay/index?appPayRequest=";
                String miniprogramType = "";

                // If appid is missing, this inner catch keeps the defaults and the mini program
                // request is still sent.
                try {
                    wxappid = model.getString("appid");

                    String miniuser = model.optString("miniuser");
                    String minipath = model.optString("minipath");

                    if (!TextUtils.isEmpty(miniuser)) {
                        miniprogramType = miniuser;
                    }
                    // minipath replaces the default page path, and the query name appPayRequest is
                    // kept.
                    if (!TextUtils.isEmpty(minipath)) {
                        u = minipath + "?appPayRequest=";
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                IWXAPI api = WXAPIFactory.createWXAPI(context, wxappid);

                // The whole request body, not just appid, is URL-encoded into the mini program
                // path.
                String url = u + urlEncode(request.body);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniprogramType;
                req.path = url;
                req.miniprogramType = 0;

                api.sendReq(req);
            }
            else if ("02".equals(request.type))
            {
                String url = model.getString("qrCode");

                // Takes the text after the last slash: "a/b/c" gives "c".
                String[] data = url.split("/");

                // When QrPayLauncher.isAvailable reports false, the callback gets a formatted
                // message instead of a launch.
                if (QrPayLauncher.isAvailable(context)) {
                    QrPayLauncher.launch(context, data[(data.length - 1)]);
                }
                else if (callback != null) {
                    callback.onResult("", QrPayLauncher.formatResult(describeResultCode("1003"), null, null));
                }

            }
            else if ("03".equals(request.type))
            {
                Bundle bundle = new Bundle();

                // Each getString throws JSONException for a missing key, which stops the request
                // before anything is sent.
                bundle.putString("merchantId", model.getString("merchantId"));
                bundle.putString("merchantUserId", model.getString("merchantUserId"));
                bundle.putString("", model.getString(""));
                bundle.putString("amount", model.getString("amount"));
                bundle.putString("mobile", model.getString("mobile"));
                bundle.putString("sign", model.getString("sign"));
                bundle.putString("mode", model.getString("mode"));
                bundle.putString("notifyUrl", model.getString("notifyUrl"));
                // Fixed values, not read from the request.
                bundle.putBoolean("isProductEnv", false);
                bundle.putString("payChannel", "2");
                bundle.putString("orderId", model.getString("orderId"));

                // The only optional field; has skips it when absent.
                if (model.has("agentMerchantId")) {
                    bundle.putString("agentMerchantId", model.getString("agentMerchantId"));
                }

                bundle.putString("signType", model.getString("signType"));

                try
                {
                    // Without a binder the request is parked on the connector and sent from
                    // onServiceConnected once binding finishes.
                    if (QuickPayConnector.getInstance().service == null) {
                        QuickPayConnector.getInstance().pendingRequest = bundle;
                        QuickPayConnector.getInstance().pendingListener = new ResultForwarder();
                        QuickPayConnector.getInstance().bind(context);

                    }
                    else
                    {
                        QuickPayConnector.getInstance().service.getRemote().pay(bundle, new ResultForwarder());
                    }
                }
                catch (RemoteException e1)
                {
                    e1.printStackTrace();
                }

            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
