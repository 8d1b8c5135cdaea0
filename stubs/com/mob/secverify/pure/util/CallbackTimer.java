// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: fails a callback with a timeout unless cancelled in time.
package com.mob.secverify.pure.util;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.pure.OperationCallback;
import com.mob.secverify.pure.exception.VerifyException;

import java.util.concurrent.TimeoutException;

public class CallbackTimer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final TaskType type;
    private final OperationCallback callback;
    private final Runnable timeout;

    public CallbackTimer(TaskType type, OperationCallback callback) {
        this.type = type;
        this.callback = callback;
        this.timeout = () -> {
            if (!callback.isCanceled()) {
                callback.onFailure(new VerifyException(new TimeoutException(type + " timed out")));
                callback.cancel();
            }
        };
    }

    public void start() {
        MAIN.postDelayed(timeout, type.timeoutMs);
    }

    public void cancel() {
        MAIN.removeCallbacks(timeout);
    }
}
