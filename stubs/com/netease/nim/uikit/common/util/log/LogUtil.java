// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: UI log to android.util.Log.
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    public static void ui(String msg) {
        Log.i("ui", String.valueOf(msg));
    }
}
