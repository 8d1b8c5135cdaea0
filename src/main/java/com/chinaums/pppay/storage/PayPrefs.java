/*
 * Reads and writes two values in the default SharedPreferences: an int under "single_read_num" and
 * a string under "pay_info". Every method holds one class-wide lock, and the setters use commit,
 * so a getter that runs after a setter returns sees the committed value.
 */
package com.chinaums.pppay.storage;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PayPrefs {

    private static final Object LOCK = new Object();



    public static int getSingleReadNum(Context c) {
        synchronized (LOCK) {
            // Returns 8 when no value has been stored yet.
            return PreferenceManager.getDefaultSharedPreferences(c).getInt(
                    "single_read_num", 8);
        }
    }

    public static void setSingleReadNum(Context applicationContext, int readNum) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                    .putInt("single_read_num", readNum).commit();
        }
    }

    public static void setPayInfo(Context c, String info) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(c).edit()
                    .putString("pay_info", info).commit();
        }
    }

    public static String getPayInfo(Context c) {
        synchronized (LOCK) {
            // Returns an empty string when nothing has been stored.
            return PreferenceManager.getDefaultSharedPreferences(c).getString(
                    "pay_info", "");
        }
    }
}
