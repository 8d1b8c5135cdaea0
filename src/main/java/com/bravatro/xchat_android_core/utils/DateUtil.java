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
}
