// Stand-in for Baidu Mobstat (com.baidu.mobstat), which no registry serves: statistics start only once authorized, and nothing is sent anywhere.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static boolean authorized;
    private static boolean started;

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void start(Context context) {
        started = authorized;
        Log.i("StatService", started ? "statistics started" : "statistics not authorized");
    }
}
