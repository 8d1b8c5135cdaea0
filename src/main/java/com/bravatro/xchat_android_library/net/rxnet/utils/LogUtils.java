/*
 * Wraps android.util.Log so that every call does nothing unless the shared enabled flag is on. One
 * set of overloads takes a format and arguments and logs under the fixed RxNet_LOG tag. The other
 * set takes a tag object that tagOf resolves. The short names d, i and e, and also log, out and
 * logException, forward to the same checks.
 */
package com.bravatro.xchat_android_library.net.rxnet.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Static and false by default, so nothing logs until ApiClient.Builder.setDebug(true) or
     * another caller sets it.
     */
    public static boolean enabled;

    public static void debug(String message, Object... args) {
        if (enabled) {
            // Formatting happens only when enabled, so a format string that does not match its
            // arguments throws only then.
            Log.d("RxNet_LOG", String.format(message, args));
        }

    }

    public static void info(String message, Object... args) {
        if (enabled) {
            Log.i("RxNet_LOG", String.format(message, args));
        }

    }

    public static void error(String message, Object... args) {
        if (enabled) {
            Log.e("RxNet_LOG", String.format(message, args));
        }

    }

    public static void warn(String message, Object... args) {
        if (enabled) {
            Log.w("RxNet_LOG", String.format(message, args));
        }

    }

    /**
     * For debug("Net", "done"), Java prefers this non-varargs overload over debug(String,
     * Object...), so "done" is logged unformatted under the tag Net.
     */
    public static void debug(Object tag, String message) {
        if (enabled) {
            Log.d(tagOf(tag), message);
        }
    }

    public static void debug(Object tag, String message, Object... args) {
        if (enabled) {
            Log.d(tagOf(tag), String.format(message, args));
        }
    }

    public static void d(Object tag, String message) {
        debug(tag, message);
    }

    public static void i(Object tag, String message) {
        if (enabled) {
            Log.i(tagOf(tag), message);
        }
    }

    public static void w(Object tag, String message, Object... args) {
        if (enabled) {
            Log.w(tagOf(tag), String.format(message, args));
        }
    }

    public static void warn(Object tag, String message) {
        if (enabled) {
            Log.w(tagOf(tag), message);
        }
    }

    public static void e(Object tag, String message) {
        if (enabled) {
            Log.e(tagOf(tag), message);
        }
    }

    public static void error(Object tag, Throwable throwable) {
        if (enabled) {
            // Logs the throwable's text together with its stack trace.
            Log.e(tagOf(tag), String.valueOf(throwable), throwable);
        }
    }

    public static void logException(Object tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void log(Object tag, String message, Object... args) {
        debug(tag, message, args);
    }

    public static void out(String tag, String message) {
        debug(tag, message);
    }

    /** A String is the tag itself; a Class gives its simple name; any other object its class's. */
    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        // A null tag falls back to RxNet_LOG.
        return tag == null ? "RxNet_LOG" : tag.getClass().getSimpleName();
    }
}
