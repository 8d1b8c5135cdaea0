// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: set-up and the user/channel tags reports would carry (kept in memory; nothing is sent).
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context context; // for the upgrade check's toast
    static String appId;
    static String userId;
    static String channel;

    public static void init(Context context, String id, boolean debug) {
        Bugly.context = context;
        appId = id;
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setAppChannel(Context context, String appChannel) {
        channel = appChannel;
    }
}
