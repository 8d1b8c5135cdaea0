// Stand-in for the Chuanglan liveness SDK internals (com.chuanglan.cllc.util), which no registry serves: remembers on the device that the licence check passed.
package com.chuanglan.cllc.util;

import android.content.Context;

public class NetworkUtil2 {
    private static final String PREFS = "cllc_verify";
    private static final String KEY = "verified";

    public static boolean isVerified(Context context) {
        return context != null && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void cacheVerifyState(Context context) {
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
        }
    }
}
