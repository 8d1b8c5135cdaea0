/*
 * Each method forwards unchanged to ListUtils, TimeUtils or DisplayUtils; dpToPx uses the system
 * display metrics.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

public class CommonUtils {

    public static boolean isListEmpty(Collection<?> collection) {
        return ListUtils.isEmpty(collection);
    }

    public static int getCurrentYear() {
        return TimeUtils.getCurrentYear();
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }
}
