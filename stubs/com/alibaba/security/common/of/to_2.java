// Stand-in for the Alibaba real-person verification SDK (com.alibaba.security, RPSDK), which no registry serves: fast-click guard: bt() is true when called again within 500 ms.
package com.alibaba.security.common.of;

import android.os.SystemClock;

public class to_2 {
    private static long lastClick;

    public static synchronized boolean bt() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
