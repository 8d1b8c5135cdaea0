// Stand-in for Hume (com.bytedance.hume.readapk), which no registry serves: getChannel(context) gives the
// channel written into the installed APK and getVersion() the SDK version. This build writes no channel
// into the APK, so getChannel() answers an empty channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "1.0.0";
    }
}
