// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: its log, written to android.util.Log.
package com.mob.secverify.log;

import android.util.Log;

/**
 * Formats with String.format, keeping the raw format if malformed, and writes to android.util.Log
 * under one tag.
 */
public class VerifyLog {
    private static final String TAG = "SecVerify";
    private static final VerifyLog INSTANCE = new VerifyLog();

    public static void prepare() {
    }

    public static VerifyLog getInstance() {
        return INSTANCE;
    }

    private static String text(String format, Object... args) {
        try {
            return String.format(format, args);
        } catch (java.util.IllegalFormatException e) {
            return format;
        }
    }

    public void d(String format, Object... args) {
        Log.d(TAG, text(format, args));
    }

    public void d(Throwable t, String format, Object... args) {
        Log.d(TAG, text(format, args), t);
    }

    public void i(String format, Object... args) {
        Log.i(TAG, text(format, args));
    }

    public void w(Throwable t, String format, Object... args) {
        Log.w(TAG, text(format, args), t);
    }
}
