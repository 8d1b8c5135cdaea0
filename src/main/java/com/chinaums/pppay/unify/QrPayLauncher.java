package com.chinaums.pppay.unify;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码支付交给云闪付客户端；没装客户端时由调用方回 "1003"
 */
public final class QrPayLauncher {

    private static final String WALLET_PACKAGE = "com.unionpay";

    private QrPayLauncher() {
    }

    public static boolean isAvailable(Context context) {
        return context != null && context.getPackageManager().getLaunchIntentForPackage(WALLET_PACKAGE) != null;
    }

    /**
     * 打开客户端，tn 为二维码里的交易流水号
     */
    public static void launch(Context context, String tn) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WALLET_PACKAGE);
        if (intent == null) return;
        intent.putExtra("tn", tn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 结果串：{"errMsg":..., "errCode":..., "data":...}，null 的项不写
     */
    public static String formatResult(String errMsg, String errCode, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("errMsg", errMsg);
            json.put("errCode", errCode);
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
