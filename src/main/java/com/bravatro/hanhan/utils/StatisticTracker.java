package com.bravatro.hanhan.utils;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.AuthModel;

public class StatisticTracker {

    /**
     * A single shared tracker. Its pageName is passed as the business module, and it drops events
     * when nobody is logged in.
     */
    private static final StatisticTracker INSTANCE = new StatisticTracker("home_b", true);

    private final String pageName;
    // 是否自动过滤未登录用户
    private final boolean requireLogin;

    private StatisticTracker(String pageName, boolean requireLogin) {
        this.pageName = pageName;
        this.requireLogin = requireLogin;
    }

    public static StatisticTracker getInstance() {
        return INSTANCE;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * 页面停留时间
     *
     * @param pageItem 页面名称 name:{PAGE_NAME}
     * @param funcName 事件名称 name:{EVENT_NAME}
     * @param duration 时长 单位毫秒，上报时换算为秒
     */
    public void trackDuration(@NonNull String pageItem,
                              @NonNull String funcName,
                              @NonNull long duration) {
        // Integer division truncates: 1999 ms is reported as "1" second and 999 ms as "0".
        trackEventFull(pageItem, funcName, 0, String.valueOf(duration / 1000));
    }

    /**
     * 埋点记录（事件类型 0）
     *
     * @param pageItem 页面名称 name:{PAGE_NAME}
     * @param funcName 事件名称 name:{EVENT_NAME}
     */
    public void trackEvent(@NonNull String pageItem, @NonNull String funcName) {
        // Generic events use type 0.
        trackEventType(pageItem, funcName, 0);
    }

    /**
     * 埋点记录（事件类型 1）
     *
     * @param pageItem 页面名称 name:{PAGE_NAME}
     * @param funcName 事件名称 name:{EVENT_NAME}
     */
    public void trackClick(@NonNull String pageItem, @NonNull String funcName) {
        // Clicks use type 1.
        trackEventType(pageItem, funcName, 1);
    }

    /**
     * 埋点记录（有事件类型）
     */
    public void trackEventType(@NonNull String pageItem, @NonNull String funcName, int eventType) {
        trackEventFull(pageItem, funcName, eventType, "0");
    }

    /**
     * 埋点记录（基础版）
     *
     * @param pageItem     页面名称 name:{PAGE_NAME}
     * @param funcName     事件名称 name:{EVENT_NAME}
     * @param eventType    事件类型
     * @param pageDuration 停留时间
     */
    public void trackEventFull(@NonNull String pageItem, @NonNull String funcName, int eventType, @NonNull String pageDuration) {
        // A uid of 0 or below is treated as logged out, and the event is dropped silently.
        if (requireLogin) {
            long uid = AuthModel.get().getCurrentUid();
            if (uid <= 0) {
                return;
            }
        }
        // pageItem becomes the report's page name and pageName its business module.
        StatisticPointUtils.reportEventWithDuration(pageName, pageItem, funcName, eventType, pageDuration);
    }
}
