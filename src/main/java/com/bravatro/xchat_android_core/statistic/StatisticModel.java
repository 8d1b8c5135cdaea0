/*
 * Receives the event, page-timing and activity-lifecycle calls that StatisticManager forwards.
 * Event names arrive as plain strings after the manager has converted any Event enum, and Context
 * or Activity arguments are passed through unchanged from the caller.
 */
package com.bravatro.xchat_android_core.statistic;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计数据
 */
@Keep
public class StatisticModel {

    private HashMap<String, Object> map;

    void onEvent(Context context, String eventName, String subtype, Map<String, String> topic) {
    }

    void onEvent(Context context, String s, Map<String, Object> stringStringMap) {
    }

    void onEventEnd(Context context, String eventName, String subtype, Map<String, String> topic) {
    }

    void onEventStart(Context context, String eventName, String subtype) {
    }

    void onPageEnd(Context context, String pageName) {
    }

    void onPageStart(Context context, String pageName) {
    }

    void onPause(Activity activity) {
    }

    void onResume(Activity activity) {
    }
}
