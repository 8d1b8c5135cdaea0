// Stand-in for OPPO (Heytap) push (com.heytap.msp.push), which no registry serves: set-up; no push service runs here.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean initialized;
    private static boolean debug;

    public static void init(Context context, boolean needLog) {
        initialized = true;
        debug = needLog;
    }
}
