package com.bravatro.xchat_android_library.utils.tropical;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int settings kept in the app's shared preferences (Env stores the chosen environment here).
 * of(key) answers -1 for a key never stored.
 */
public class bt {
    private static volatile bt instance;
    private final SharedPreferences preferences;

    private bt(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("common_settings", Context.MODE_PRIVATE);
    }

    public static bt bt(Context context) {
        if (instance == null) {
            synchronized (bt.class) {
                if (instance == null) {
                    instance = new bt(context);
                }
            }
        }
        return instance;
    }

    public void of(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int of(String key) {
        return preferences.getInt(key, -1);
    }
}
