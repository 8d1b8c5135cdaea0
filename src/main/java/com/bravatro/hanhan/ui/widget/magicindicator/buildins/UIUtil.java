/*
 * Pixel-conversion and colour helpers for the indicator code.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 10 dp at density 1.5 gives 15 px.
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(int colorRes) {
        // Uses the application context from BasicConfig, so the caller needs no Context argument.
        return ContextCompat.getColor(BasicConfig.INSTANCE.getAppContext(), colorRes);
    }
}
