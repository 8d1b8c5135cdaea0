// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), which no registry serves: the device meta info the server asks for, and verification. The verification service cannot be reached here, so a verification ends with code 2006 (failed) on the main thread.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    public static final int CODE_FAILED = 2006;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean installed;

    ZIMFacade() {
    }

    public static void install(Context context) {
        installed = true;
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        MAIN.post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_FAILED;
            response.reason = "face verification is not available";
            callback.response(response);
        });
    }
}
