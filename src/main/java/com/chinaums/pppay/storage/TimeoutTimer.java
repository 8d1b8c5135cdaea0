/*
 * Runs a one-shot timeout that reports to a Handler by one of two routes. start registers a
 * TaskHandler with AppSourceInfo and schedules a TimeoutTask. If the listener's onNotify fires
 * first, it sets timedOut and sends 9011 or 9010, so the task later skips its own 9012 message and
 * only tears down the Timer.
 */
package com.chinaums.pppay.storage;

import android.content.Context;
import android.os.Handler;

import com.chinaums.pppay.app.AppSourceInfo;
import com.chinaums.pppay.app.TaskHandler;
import com.chinaums.pppay.util.CardStringUtils;

import java.util.Timer;

public final class TimeoutTimer {

    /**
     * Shared with TimeoutTask: true once onNotify has run, which suppresses the task's message.
     */
    boolean timedOut = false;

    private long timeoutMillis;

    private TaskHandler taskHandler;

    Timer timer;

    Handler handler;

    private TimeoutTimer(Context c) {
        taskHandler = new TaskHandler(new AppSourceInfo.TimerListener() {
            @Override
            public final synchronized void onNotify() {
                timedOut = true;
                // Message 9011 is sent when either the app id or the app key from AppSourceInfo is
                // empty, 9010 when both are set.
                if (handler != null) {
                    if (CardStringUtils.isEmpty(AppSourceInfo
                            .getAppId())
                            || CardStringUtils.isEmpty(AppSourceInfo
                            .getAppKey()))
                        handler.sendEmptyMessage(9011);
                    else
                        handler.sendEmptyMessage(9010);
                }
            }
        });
    }

    private TimeoutTimer(Context c, long timeoutMillis) {
        this(c);
        this.timeoutMillis = timeoutMillis;
    }

    public TimeoutTimer(Context c, Handler handler, long timeoutMillis) {
        this(c, timeoutMillis);
        this.handler = handler;
    }

    public final void start() {
        AppSourceInfo.getInstance().addTask(taskHandler);
        long millis = timeoutMillis;
        timedOut = false;
        // A Timer still pending from an earlier start is kept, so a second start calls addTask
        // again and clears timedOut but does not restart the delay.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimeoutTask(this), millis);
        }
    }

}
