package com.chinaums.pppay.app;

/**
 * 接入方来源信息（appId、appKey、位置）。刷新后通知当前挂着的任务。
 */
public final class AppSourceInfo {

    public interface TimerListener {
        void onNotify();
    }

    private static final AppSourceInfo INSTANCE = new AppSourceInfo();

    private static String appId = "";

    private static String appKey = "";

    private static String sourceLocation = "";

    private TaskHandler task;

    private AppSourceInfo() {
    }

    public static AppSourceInfo getInstance() {
        return INSTANCE;
    }

    /**
     * 宿主没有配置来源信息，appId、appKey 和位置保持空串
     */
    public static void initSourceInfo() {
    }

    public static void refreshSourceInfo() {
        TaskHandler current;
        synchronized (INSTANCE) {
            current = INSTANCE.task;
        }
        if (current != null) {
            current.notifyListener();
        }
    }

    public static String getSourceLocation() {
        return sourceLocation;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public synchronized void addTask(TaskHandler taskHandler) {
        task = taskHandler;
    }

    public synchronized void removeTask() {
        task = null;
    }
}
