/*
 * Queries the platform's connectivity state and the device's own addresses. Every connectivity
 * check goes through the active network info, which is null when no network is active.
 */
package com.bravatro.xchat_android_library.net.rxnet.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtils {
    public static NetworkInfo getNetworkInfo(Context context) {
        // "connectivity" is the ConnectivityManager service name.
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
        return manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Available means a connection is possible, while isConnected below needs an established
        // link, so it can be false while this is true.
        return info != null && info.isAvailable();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    /** "WIFI", "MOBILE", ... as the platform names the active network; "NONE" without one. */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info == null ? "NONE" : info.getTypeName();
    }

    /** The first non-loopback IPv4 address of this device, or "" when there is none. */
    public static String getClientIp(Context context) {
        try {
            // Interfaces and their addresses are scanned in the order the platform lists them, and
            // IPv6 and loopback addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }
}
