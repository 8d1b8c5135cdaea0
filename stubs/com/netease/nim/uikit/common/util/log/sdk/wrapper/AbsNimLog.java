// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: logging to android.util.Log.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public class AbsNimLog {
    /** Where and from which level the app asked for log files; this stand-in logs to Log only. */
    protected static String logDirectory;
    protected static int logLevel;

    protected static void initDateNLog(Object logImpl, String directory, String fileNamePrefix, int level,
                                       int maxLength, int cleanLength, boolean flushNow,
                                       com.netease.nim.uikit.common.util.log.sdk.LogBase.LogInterceptor interceptor) {
        logDirectory = directory;
        logLevel = level;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(String msg) {
        Log.e("NimLog", String.valueOf(msg));
    }
}
