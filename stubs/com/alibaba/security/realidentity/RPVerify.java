// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security, RPSDK), which no registry serves: starts a verification. The verification service cannot be reached here, so every verification ends as not verified (AUDIT_NOT) on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static boolean isInit;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        isInit = true;
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        MAIN.post(() -> listener.onFinish(RPResult.AUDIT_NOT, "-1", "real-person verification is not available"));
    }
}
