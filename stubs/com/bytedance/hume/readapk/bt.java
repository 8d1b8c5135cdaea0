// Stand-in for Hume (com.bytedance.hume.readapk), which no registry serves: to(context) gives the
// channel written into the installed APK and bt() the SDK version. This build writes no channel
// into the APK, so to() answers an empty channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class bt {
    public static String to(Context context) {
        return "";
    }

    public static String bt() {
        return "1.0.0";
    }
}
