/*
 * The integer conversions round to the nearest pixel by adding 0.5 before truncating. The float
 * dpToPx(dp, context) returns the raw product without rounding. Navigation-bar lookups read
 * framework resources by name and fall back to 0 or false when the resource does not exist.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen size. Methods without a Context use the system display metrics.
 */
public class DisplayUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // For example, at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        // This uses the context's own resources instead of Resources.getSystem(), which matters
        // when the two report different densities.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static float dpToPx(float dp, Context context) {
        // No rounding is applied: 10 dp at density 2.75 returns 27.5.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource of that name exists, which yields a height of
        // 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // Returns false when the framework has no such flag; otherwise returns the flag's value.
        return id > 0 && resources.getBoolean(id);
    }
}
