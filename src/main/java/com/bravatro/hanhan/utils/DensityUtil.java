package com.bravatro.hanhan.utils;

import android.content.res.Resources;

/**
 * dp转px（按系统屏幕密度）
 */
public class DensityUtil {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
