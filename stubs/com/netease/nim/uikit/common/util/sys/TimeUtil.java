// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: time formatting.
package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /** HH:mm for today, "昨天 HH:mm" for yesterday, else M月d日 (with year when not this year). */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(milliseconds);
        String hm = getDateTimeString(milliseconds, "HH:mm");
        if (sameDay(now, t)) {
            return hm;
        }
        Calendar y = (Calendar) now.clone();
        y.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(y, t)) {
            return abbreviate ? "昨天" : "昨天 " + hm;
        }
        String day = now.get(Calendar.YEAR) == t.get(Calendar.YEAR)
                ? getDateTimeString(milliseconds, "M月d日") : getDateTimeString(milliseconds, "yyyy年M月d日");
        return abbreviate ? day : day + " " + hm;
    }

    public static String getRecentListTimeShowStr(long milliseconds) {
        return getTimeShowString(milliseconds, true);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
