/*
 * Tracks open activities in the order they were added, treating the last one as the top. Every
 * method is synchronized on the class, which guards the shared static list across threads.
 */
package com.bravatro.hanhan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面栈，页面基类在创建时加入、销毁时移除
 */
public class ActivityStackUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized Activity getTopActivity() {
        // Returns null when no activity is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static synchronized void finishAll() {
        // Loops over a copy so the list can change while activities are finished without breaking
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied right away instead of waiting for each activity to remove itself.
        activities.clear();
    }

    public static synchronized void clearAll() {
        activities.clear();
    }
}
