/*
 * Saves boolean flags to the private "preference_store" preferences file through one lazily built
 * shared instance.
 */
package com.bravatro.xchat_android_library.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's shared preferences.
 */
public class PreferenceStore {
    /**
     * volatile lets the double-checked creation below hand other threads a fully built instance.
     */
    private static volatile PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        // Holding the application context means the singleton keeps no reference to an Activity
        // passed in.
        preferences = context.getApplicationContext().getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }
        return instance;
    }

    public void put(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, without
        // reporting failure.
        preferences.edit().putBoolean(key, value).apply();
    }
}
