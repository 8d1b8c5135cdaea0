// Stand-in for Packer-ng's helper (com.mcxiaoke.packer.helper), which no registry serves:
// getChannel(context) gives the channel written into the installed APK. This build writes none, so it
// answers null and the callers fall back to their own channel.
package com.mcxiaoke.packer.helper;

import android.content.Context;

public class PackerNg {
    public static String getChannel(Context context) {
        return null;
    }
}
