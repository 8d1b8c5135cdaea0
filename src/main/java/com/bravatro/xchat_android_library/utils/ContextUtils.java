package com.bravatro.xchat_android_library.utils;

import android.content.Context;

import com.bravatro.xchat_android_library.of.of.the.NetworkUtils;

public class ContextUtils {

    public static String getIpAddress(Context context) {
        return NetworkUtils.getClientIp(context);
    }
}
