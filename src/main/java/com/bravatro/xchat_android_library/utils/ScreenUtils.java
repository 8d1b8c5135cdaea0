/*
 * Short aliases for the inherited DisplayUtils screen width and height getters.
 */
package com.bravatro.xchat_android_library.utils;

public class ScreenUtils extends DisplayUtils {

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }
}
