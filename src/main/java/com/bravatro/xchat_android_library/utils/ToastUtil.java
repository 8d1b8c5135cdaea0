package com.bravatro.xchat_android_library.utils;

import android.content.Context;

/** ToastUtils with show() shortcuts: the text is shown as showToast does. */
public class ToastUtil extends ToastUtils {

    public static void show(String text) {
        showToast(text);
    }

    public static void show(Context context, String text) {
        showToast(text);
    }
}
