/*
 * All three event methods have empty bodies, so calling them records nothing.
 */
package com.bravatro.xchat_android_core.statistic;

/**
 *    desc : 统计工具类<br>
 */
public class StatUtil {
    public static void onEventStart(String event, String eventType) {
    }

    public static void onEvent(String event, String eventType) {
    }

    public static void onEventEnd(String event, String eventType) {
    }
}
