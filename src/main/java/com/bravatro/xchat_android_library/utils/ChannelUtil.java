/*
 * getLocalChannel returns the first non-empty source, so a channel set in BasicConfig overrides
 * the manifest. getChannel is the only method that applies the "official" default.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * Distribution channel: the one set in BasicConfig, else the manifest's "CHANNEL" meta-data,
 * else "official".
 */
public class ChannelUtil {

    /** Channel from BasicConfig or the manifest; "" when neither has one. */
    public static String getLocalChannel() {
        String channel = BasicConfig.INSTANCE.getChannel();
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        Context context = BasicConfig.INSTANCE.getAppContext();
        // Without an application context the manifest cannot be read, so the lookup stops with ""
        // and BasicConfig alone decides.
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // toString also turns numeric meta-data into text, so a manifest value of 123 is
            // returned as "123".
            Object value = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannel() {
        String channel = getLocalChannel();
        // An empty local channel becomes "official"; for example, with no BasicConfig channel and
        // no manifest entry, the result is "official".
        return TextUtils.isEmpty(channel) ? "official" : channel;
    }
}
