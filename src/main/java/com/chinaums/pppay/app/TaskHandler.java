package com.chinaums.pppay.app;

/**
 * 挂在 AppSourceInfo 上的任务，来源信息刷新时通知 listener
 */
public class TaskHandler {

    private final AppSourceInfo.TimerListener listener;

    public TaskHandler(AppSourceInfo.TimerListener listener) {
        this.listener = listener;
    }

    void notifyListener() {
        if (listener != null) {
            listener.onNotify();
        }
    }
}
