/*
 * Caps speaking at 10 times per local calendar day using two SharedPreferences entries.
 * last_say_time holds the time of the latest recorded speak, and has_remain_count holds the number
 * of speaks recorded on that day. canSpeak only reads these entries, so recordSpeak must be called
 * after every speak for the cap to work. Example: after ten recordSpeak calls on one day the count
 * is 10, and canSpeak returns false. On the next day isSameDay fails, so canSpeak returns true and
 * the next recordSpeak resets the count to 1.
 */
package com.bravatro.hanhan.public_chat_hall.module;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

import java.util.Calendar;

public class SpeakLimiter {

    /**
     * 是否可以说话
     */
    public static boolean canSpeak() {
        long lastSayTime = SharedPreferenceUtils.get("last_say_time", -1L);
        boolean isSameDay = isSameDay(lastSayTime, System.currentTimeMillis());
        if (!isSameDay) {
            return true;
        }
        int hadRemainCount = SharedPreferenceUtils.get("has_remain_count", 0);
        return hadRemainCount < 10;
    }

    public static void recordSpeak() {
        long lastRecordSpeakTime = SharedPreferenceUtils.get("last_say_time", -1L);
        int hadRemainCount = SharedPreferenceUtils.get("has_remain_count", 0);
        long currentSpeakTime = System.currentTimeMillis();
        //如果不是同一天则计数变为 1，说明新的一天
        int remainCount = isSameDay(lastRecordSpeakTime, currentSpeakTime) ? hadRemainCount + 1 : 1;
        SharedPreferenceUtils.put("last_say_time", currentSpeakTime);
        SharedPreferenceUtils.put("has_remain_count", remainCount);
    }

    /**
     * 是否同一天
     *
     * @param d1 day1
     * @param d2 day2
     * @return true or false
     */
    private static boolean isSameDay(long d1, long d2) {
        // The -1 default, used when nothing was ever recorded, ends here, so a first-ever call is
        // treated as a new day.
        if (d1 <= 0 || d2 <= 0) return false;

        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(d1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(d2);

        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        return isSameMonth && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
