/*
 * Runs once when a TimeoutTimer's delay ends. If the timer's listener has not already flagged a
 * timeout, it sends message 9012 to the timer's handler; then, if the Timer is still set, it calls
 * removeTask on AppSourceInfo, cancels the Timer and clears the field so a later start can
 * schedule again.
 */
package com.chinaums.pppay.storage;

import android.os.Handler;

import com.chinaums.pppay.app.AppSourceInfo;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {

    final TimeoutTimer timeoutTimer;

    TimeoutTask(TimeoutTimer timeoutTimer) {
        this.timeoutTimer = timeoutTimer;
    }

    @Override
    public final void run() {
        if (!timeoutTimer.timedOut) {
            Handler handler = timeoutTimer.handler;
            if (handler != null) {
                handler.sendEmptyMessage(9012);
            }
            timeoutTimer.timedOut = false;
        }
        if (timeoutTimer.timer != null) {
            AppSourceInfo.getInstance()
                    .removeTask();
            timeoutTimer.timer.cancel();
            timeoutTimer.timer = null;
        }
    }

}
