// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: a caught exception is written to the log instead of being uploaded.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void postCatchedException(Throwable t) {
        Log.e("CrashReport", "caught exception", t);
    }
}
