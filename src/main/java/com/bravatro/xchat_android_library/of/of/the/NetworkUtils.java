package com.bravatro.xchat_android_library.of.of.the;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static NetworkInfo getNetworkInfo(Context context) {
        // "connectivity" is the ConnectivityManager service name.
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
        // Null when there is no active network.
        return manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isAvailable();
    }
}
