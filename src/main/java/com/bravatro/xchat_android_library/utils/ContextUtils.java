/*
 * getIpAddress returns exactly what NetworkUtils.getClientIp gives for this context.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;

import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

public class ContextUtils {

    public static String getIpAddress(Context context) {
        return NetworkUtils.getClientIp(context);
    }
}
