// Stand-in for the MobSDK base (com.mob), which no registry serves: runs a callback on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        return HANDLER.post(() -> {
            Message msg = Message.obtain();
            msg.what = what;
            callback.handleMessage(msg);
        });
    }
}
