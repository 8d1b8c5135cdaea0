// Stand-in for Packer-ng's helper (com.mcxiaoke.packer.helper), which no registry serves:
// bt(context) gives the channel written into the installed APK. This build writes none, so it
// answers null and the callers fall back to their own channel.
package com.mcxiaoke.packer.helper;

import android.content.Context;

public class bt {
    public static String bt(Context context) {
        return null;
    }
}
