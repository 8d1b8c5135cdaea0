// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: turns on the SDK's own log.
package com.aliyun.sls.android.sdk;

public class SLSLog {
    static volatile boolean logEnabled;

    public static void enableLog() {
        logEnabled = true;
    }
}
