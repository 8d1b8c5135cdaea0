// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the handler of its worker thread.
package com.baidu.location.core;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerProvider {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("baidu-location");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
