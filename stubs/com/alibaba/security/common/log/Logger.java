// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security, RPSDK), which no registry serves: its log, written to android.util.Log.
package com.alibaba.security.common.log;

import android.util.Log;

public class Logger {
    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
