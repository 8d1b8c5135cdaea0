/*
 * Adds a show overload that passes centred gravity and the caller's duration on to the inherited
 * showToastSafely.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.view.Gravity;

public class ToastHelper extends ToastUtil {

    public static void show(Context context, String text, int duration) {
        showToastSafely(context, text, Gravity.CENTER, duration);
    }
}
