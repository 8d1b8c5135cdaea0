// Stand-in for the Huawei update SDK base library (sdk.base.common), which no registry serves: its logger, writing to logcat.
package sdk.base.common.support.util.log.core.impl;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void errorWithException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
