// Stand-in for the Chuanglan liveness SDK internals (com.chuanglan.cllc.util), which no registry serves: debug log lines of the SDK's http client.
package com.chuanglan.cllc.util;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
