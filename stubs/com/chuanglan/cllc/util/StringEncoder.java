// Stand-in for the Chuanglan liveness SDK internals (com.chuanglan.cllc.util), which no registry serves: encodes the licence id/key bytes for the licence check (Base64, no wrap).
package com.chuanglan.cllc.util;

import android.util.Base64;

public class StringEncoder {
    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
