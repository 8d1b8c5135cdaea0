// Stand-in for the Chuanglan liveness SDK internals (com.chuanglan.cllc.util), which no registry serves: Base64 of frame images.
package com.chuanglan.cllc.util;

import android.util.Base64;

public class Base64Util {
    public static String encode(byte[] data, int flags) {
        return data == null ? "" : Base64.encodeToString(data, flags);
    }
}
