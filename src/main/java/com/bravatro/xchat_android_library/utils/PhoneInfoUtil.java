/*
 * Reads device facts from Android system services and reduces each to a string or a small int
 * code: phone model, kind of active connection, SIM operator group and screen-size class. A
 * missing service or missing information gives 0 rather than an exception.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class PhoneInfoUtil {

    public static String getModel() {
        return Build.MODEL;
    }

    /** 0 no network, 1 Wi-Fi, 2 mobile, 3 other. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may answer null, so a missing manager is treated like having no active
        // network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as no network.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any connected type other than Wi-Fi or mobile, such as Ethernet, lands in 3.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    public static int getNetType(Context context) {
        return getNetworkType(context);
    }

    /** 0 unknown, 1 China Mobile, 2 China Unicom, 3 China Telecom, by the SIM operator code. */
    public static int getIspType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null operator string and any code not listed below both give 0.
        String operator = manager == null ? null : manager.getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /** 1 phone, 2 tablet (large screen). */
    public static int getDeviceType(Context context) {
        // screenLayout packs several fields; the mask keeps only the size bits, so LARGE and
        // XLARGE both count as tablet, while SMALL and NORMAL count as phone.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }
}
