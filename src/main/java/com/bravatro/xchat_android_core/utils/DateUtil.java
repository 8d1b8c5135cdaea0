/*
 * Formats the current moment or a count of seconds. A new SimpleDateFormat is built on each call,
 * so no formatter is shared between threads.
 */
package com.bravatro.xchat_android_core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getCurrentTimeStr() {
        return getCurrentTimeStr("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentTimeStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Seconds as hours, minutes and seconds, e.g. 7199 gives "01:59:59". */
    public static String getTimeStrHMSBySecond(int second) {
        // Hours are not capped at 24: 90000 seconds gives "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                second / 3600, second % 3600 / 60, second % 60);
    }
}
