package com.bravatro.xchat_android_library.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int settings kept in the app's shared preferences (Env stores the chosen environment here).
 * getInt(key) answers -1 for a key never stored.
 */
public class CommonSettings {
    private static volatile CommonSettings instance;
    private final SharedPreferences preferences;

    private CommonSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("common_settings", Context.MODE_PRIVATE);
    }

    public static CommonSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonSettings.class) {
                if (instance == null) {
                    instance = new CommonSettings(context);
                }
            }
        }
        return instance;
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }
}
