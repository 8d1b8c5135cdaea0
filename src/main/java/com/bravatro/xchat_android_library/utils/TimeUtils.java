/*
 * Formats and compares millisecond timestamps for display. It produces dates and clock times in
 * the device's default time zone, minute:second durations, and relative labels taken from string
 * resources or fixed Chinese text. Day checks work by comparing Calendar fields, or by formatting
 * both instants with the same date pattern and comparing the strings. formatTimeOfDay instead does
 * its own arithmetic at a fixed UTC+8 offset without Calendar.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;

import com.bravatro.xchat_android_library.R;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String formatToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 根据毫秒数格式化成 分:秒，分钟不足两位补零
     *
     * @param timeMilliSecond 毫秒数
     */
    public static String formatDurationWithZero(long timeMilliSecond) {
        return formatDuration(timeMilliSecond, true);
    }

    public static String formatNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static boolean isToday(long when) {
        // isSameDay formats both instants as yyyy-MM-dd in the default zone, so equal strings mean
        // the same calendar day.
        return isSameDay(when, "yyyy-MM-dd");
    }

    /**
     * 判断某一天是否在今天之前
     *
     * @param when ms时间
     * @return 是否在今天之前
     */
    public static boolean isBeforeToday(long when) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        calendar.setTimeInMillis(when);
        int yearWhen = calendar.get(Calendar.YEAR);
        int monthWhen = calendar.get(Calendar.MONTH);
        int dayWhen = calendar.get(Calendar.DATE);
        // Compares year, then month, then day. A time earlier today matches on all three fields
        // and returns false, and so does any future time.
        if (year > yearWhen)
            return true;
        else if (year == yearWhen) {
            if (month > monthWhen) {
                return true;
            } else if (month == monthWhen) {
                if (day > dayWhen) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将时间转换为 分:秒 字符串
     *
     * @param timeInMillis 时间
     * @return 分:秒 字符串
     */
    public static String formatMinutesSeconds(long timeInMillis) {
        SimpleDateFormat format = null;

        try {
            // Only the minute and second of the instant are printed, so whole hours drop out. For
            // example, 3,725,000 ms formats as 02:05 in a time zone with a whole-hour offset.
            format = new SimpleDateFormat("mm:ss");
            return format.format(new Date(timeInMillis));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取某月的最后一天
     *
     * @param year 年
     * @param mon  月
     * @return 最后一天
     */
    public static int getDaysInMonth(int year, int mon) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so mon is expected as 1 to 12.
        calendar.set(Calendar.MONTH, mon - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // roll changes only the date field and does not carry into the month. Rolling day 1 back
        // by one therefore wraps to the last day of the same month, for example 29 for February in
        // a leap year.
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 按东八区取给定时间的时分秒
     *
     * @return HH:mm:ss 格式的字符串
     */
    public static String formatTimeOfDay(long timeInMillis) {
        // Seconds since the epoch are shifted by eight hours, so the fields below are UTC+8
        // wall-clock values whatever the device zone.
        long release = timeInMillis / 1000 + 8 * 60 * 60;
        int second = (int) (release % 60);
        release /= 60;
        int minute = (int) (release % 60);
        release /= 60;
        int hour = (int) (release % 24);
        int day = (int) (release / 24);

        // The starting year is never past the real one, because a year has at most 366 days. The
        // loop then steps forward until the day falls inside the year.
        int year = day / 366 + 1970;
        while (true) {
            int lastYear = year - 1;
            // 当年已过去的天数
            int dayOfYear = day - ((year - 1970) * 365 + (lastYear / 4 - 492) - (lastYear / 100 - 19) + (lastYear / 400 - 4));
            boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            // dayOfYear is zero-based, so 0 to 364 (0 to 365 in a leap year) belongs to this year.
            // Any other value moves on to the next year.
            if ((!isLeapYear && dayOfYear < 365) || (isLeapYear && dayOfYear < 366)) {
                int[] monthdays;
                if (dayOfYear >= 59 && isLeapYear) {
                    monthdays = new int[]{-1, 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
                } else {
                    monthdays = new int[]{-1, 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
                }
                int month = -1;
                for (int j = monthdays.length - 1; j >= 1; j--) {
                    if (dayOfYear >= monthdays[j]) {
                        month = monthdays[j];
                        break;
                    }
                }

                // Only hour, minute and second reach the result, each padded to two digits.
                // Example: 0 ms gives "08:00:00".
                String time = "";
                if(hour < 10){
                    time += "0"+hour;
                }else{
                    time += hour;
                }
                if(minute < 10){
                    time += ":0"+minute;
                }else{
                    time += ":"+minute;
                }
                if(second < 10){
                    time += ":0"+second;
                }else{
                    time += ":"+second;
                }
                return time;
            }
            year++;
        }
    }

    public static int getHourOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static String formatWithTemplate(long timeInMillis, String timeTemplate) {
        // A null or empty template returns null rather than an empty string.
        if (timeTemplate == null || timeTemplate.length() == 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        int year = c.get(Calendar.YEAR);
        // Calendar的月份是从0开始数起
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String time = null;
        try {
            // Each key is replaced wherever it appears in the template, including inside other
            // words. For example, "monday" contains both "mon" and "day". Values come from the
            // default zone and are padded to two digits, except the year.
            time = timeTemplate.replaceAll("year", String.valueOf(year));
            time = time.replaceAll("mon", month < 10 ? "0" + month : "" + month);
            time = time.replaceAll("day", date < 10 ? "0" + date : "" + date);
            time = time.replaceAll("hour", hour < 10 ? "0" + hour : "" + hour);
            time = time.replaceAll("min", minute < 10 ? "0" + minute : "" + minute);
            time = time.replaceAll("sec", second < 10 ? "0" + second : "" + second);
        } catch (Exception e) {
            LogUtils.error("TimeUtils", "getFormatTimeString error! " + e.toString());
        }
        return time;
    }

    /**
     * 用于格式化日期,将时间转换为日期字符串
     *
     * @param timeInMillis 时间
     * @return 日期字符串
     */
    public static String formatDate(long timeInMillis, String timePattern) {
        SimpleDateFormat format = null;
        String result = null;

        try {
            // An invalid pattern throws inside the try, so the method returns an empty string
            // instead of a formatted date.
            format = new SimpleDateFormat(timePattern, Locale.getDefault());
            result = format.format(new Date(timeInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == null ? "" : result;
    }

    /** formatDuration with minutes padded, e.g. 65,000 ms gives "01:05". */
    public static String formatDuration(long timeInMillis) {
        return formatDuration(timeInMillis, true);
    }

    /**
     * 格式化时长，分:秒
     */
    public static String formatDuration(long timeInMillis, boolean isNeedZero) {
        // Integer division drops leftover milliseconds, and minutes are not capped at 60. Example:
        // 65,000 ms gives m=1 and s=5, which is "01:05", or "1:05" when isNeedZero is false.
        // Seconds are always padded.
        long s = timeInMillis / 1000;
        long m = s / 60;
        long temS = s % 60;
        String temM = String.valueOf(m);
        String temS1 = String.valueOf(temS);
        if (isNeedZero) {
            if (m < 10) {
                temM = "0" + temM;
            }
        }
        if (temS < 10) {
            temS1 = "0" + temS1;
        }
        return temM + ":" + temS1;
    }

    /**
     * 将Date类型转换成相对时间，多少时间前发布，当天的直接会话：多少小时前或多少分钟前
     *
     * @param targetTime 目标日期
     * @return 格式化时间字符串
     */
    public static String formatRelativeTime(Context context, long targetTime, boolean showOneMinMark, boolean isShowHourTime) {
        if (context == null) {
            return null;
        }
        String str_today = context.getString(R.string.str_today);
        String str_right_now = context.getString(R.string.str_right_now);
        String str_yesterday = context.getString(R.string.str_yesterday);
        String str_day_before_yesterday = context.getString(R.string.str_day_before_yesterday);
        String str_short_date_format = context.getString(R.string.str_short_date_format);
        String str_date_format = context.getString(R.string.str_date_format);
        String str_hours_ago_format = context.getString(R.string.str_hours_ago_format);
        String str_minutes_ago_format = context.getString(R.string.str_minutes_ago_format);
        Calendar currentTime = Calendar.getInstance();
        Calendar tempTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());
        tempTime.setTimeInMillis(targetTime);
        // This is positive for past targets. Anything up to 60 seconds old, and any future time,
        // returns the right-now string.
        int secondsDiff = (int) ((currentTime.getTimeInMillis() - tempTime.getTimeInMillis()) / 1000);
        if (secondsDiff <= 60) {
             return str_right_now;
        }
        int hoursDiff = (int) (secondsDiff / 60 / 60);
        // Across a year boundary this difference is negative, so the yesterday branch is skipped
        // and the full date format is used.
        int daysDiff = currentTime.get(Calendar.DAY_OF_YEAR) - tempTime.get(Calendar.DAY_OF_YEAR);

        boolean isSameYear = tempTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR);
        boolean isIn24Hour = hoursDiff <= 24;
        StringBuilder builder = new StringBuilder();

        // Within 24 hours and in the same year, the output is hours ago, or minutes ago when under
        // an hour. It is empty when showOneMinMark is false. Example: 5,400 s gives hoursDiff 1.
        if (isIn24Hour && isSameYear) {
            if (showOneMinMark) {
                if (hoursDiff > 0)
                    builder.append(String.format(str_hours_ago_format, hoursDiff));
                else {
                    if (secondsDiff / 60 > 0)
                        builder.append(String.format(str_minutes_ago_format, secondsDiff / 60));
                    else
                        builder.append(String.format(str_minutes_ago_format, secondsDiff / 60 + 1));
                }
            }
        } else {
            // Older than 24 hours: the day difference chooses yesterday or the day before.
            // Otherwise the output is a month/day or full date format. Each of these is followed
            // by a space.
            if (daysDiff > 0 && daysDiff <= 2) {
                builder.append(daysDiff == 1 ? str_yesterday : str_day_before_yesterday).append(" ");
            } else if (isSameYear) {
                builder.append(
                        String.format(str_short_date_format,
                                tempTime.get(Calendar.MONTH) + 1, tempTime.get(Calendar.DAY_OF_MONTH))).append(" ");
            } else
                builder.append(String.format(str_date_format, tempTime.get(Calendar.YEAR),
                        tempTime.get(Calendar.MONTH) + 1, tempTime.get(Calendar.DAY_OF_MONTH))).append(" ");
        }
        return builder.toString();
    }

    public static String formatChatTime(Context context, long timeInMillis) {
        if (context == null) {
            return null;
        }
        Calendar currentTime = Calendar.getInstance();
        Calendar tempTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());
        tempTime.setTimeInMillis(timeInMillis);
        boolean isSameYear = tempTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR);
        boolean isToday = isToday(timeInMillis);
        StringBuilder builder = new StringBuilder();

        // Today shows 今天 plus HH:mm. Other days this year show MM-dd HH:mm, and earlier years show
        // the full date with time.
        if (isSameYear) {
            if (isToday) {
                builder.append("今天").append(" ");
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                builder.append(sdf.format(new Date(timeInMillis)));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                builder.append(sdf.format(new Date(timeInMillis)));
            }
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            builder.append(sdf.format(new Date(timeInMillis)));
        }

        return builder.toString();
    }

    private static boolean isSameDay(long when, String format) {
        Date runDate = new Date(when);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        if (dateFormat.format(runDate).equals(dateFormat.format(new Date())))
            return true;
        return false;
    }

    public static String formatTimeAgo(Context context, long timeInMills) {
        if (context == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Seconds elapsed, raised to 1 when zero or negative, so a current or future time reads as
        // 1秒前.
        long timeGap = (System.currentTimeMillis() - timeInMills) / 1000;
        if (timeGap <= 0)
            timeGap = 1;

        boolean isToday = isToday(timeInMills);
        if (isToday) {
            if (timeGap < 60) {
                builder.append(String.format(Locale.CHINESE, "%d秒前", timeGap));
            } else if (timeGap < 3600) {
                builder.append(String.format(Locale.CHINESE, "%d分钟前", timeGap / 60));
            } else {
                builder.append(String.format(Locale.CHINESE, "%d小时前", timeGap / 3600));
            }
        } else {
            // Adding one day and checking against today finds yesterday by calendar date, not by a
            // 24-hour window.
            if (isToday(timeInMills + 24 * 60 * 60 * 1000)) {
                builder.append("昨天").append(" ");
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                builder.append(sdf.format(new Date(timeInMills)));
            } else {
                Calendar currentTime = Calendar.getInstance();
                Calendar tempTime = Calendar.getInstance();
                currentTime.setTimeInMillis(System.currentTimeMillis());
                tempTime.setTimeInMillis(timeInMills);
                boolean isSameYear = tempTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR);
                if (isSameYear) {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                    builder.append(sdf.format(new Date(timeInMills)));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    builder.append(sdf.format(new Date(timeInMills)));
                }
            }
        }

        return builder.toString();
    }

    /*
     * 将时间转换为时间戳
     */
    public static long parseDate(String s, String pattern) {
        // Parses in the default zone. Text that cannot be parsed is logged and the method returns
        // 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date d = simpleDateFormat.parse(s);
            long milliseconds = d.getTime();
            LogUtils.debug(TimeUtils.class,milliseconds+"");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.logException(TimeUtils.class, e);
            return 0;
        }
    }

    public static String formatSeconds(long totalSeconds) {
        long minutes = totalSeconds / 60; // 计算分钟
        long seconds = totalSeconds % 60; // 计算秒数

        // 格式化输出
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }
}
