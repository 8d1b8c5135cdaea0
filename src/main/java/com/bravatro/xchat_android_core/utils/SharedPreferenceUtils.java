/*
 * Keeps one private preferences file in a static field. init must run first, or every put and get
 * throws NullPointerException on the null sp. Writes use apply, so they land in memory at once and
 * reach disk in the background with no result returned.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用级 SharedPreferences 读写, 在 Application 中 init
 */
public class SharedPreferenceUtils {
    private static final String PREFS_NAME = "xchat_core_prefs";
    private static final String KEY_EXCHANGE_GOLD_RATE = "exchange_gold_rate";
    private static final String KEY_EXCHANGE_RATE = "exchange_rate";

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each put opens and applies its own editor, so several values are written as separate
     * commits.
     */
    public static void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * A key stored with another type makes the typed getter throw ClassCastException.
     */
    public static String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static int get(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static long get(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * The rate is stored as text because SharedPreferences has no double type, so 0.7 is saved as
     * "0.7".
     */
    public static void setExchangeGoldRate(double rate) {
        sp.edit().putString(KEY_EXCHANGE_GOLD_RATE, String.valueOf(rate)).apply();
    }

    public static void setExchangeRate(double rate) {
        sp.edit().putString(KEY_EXCHANGE_RATE, String.valueOf(rate)).apply();
    }
}
