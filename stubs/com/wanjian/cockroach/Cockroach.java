// Stand-in for Cockroach (com.wanjian.cockroach), which no registry serves: install(handler) installs
// an uncaught-exception handler that reports every crash to the handler. A background thread's
// crash stops there; a main-thread crash still goes on to the earlier handler.
package com.wanjian.cockroach;

import android.os.Looper;

public class Cockroach {
    public static void install(final ExceptionHandler handler) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.handlerException(thread, throwable);
            if (thread == Looper.getMainLooper().getThread() && previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }
}
