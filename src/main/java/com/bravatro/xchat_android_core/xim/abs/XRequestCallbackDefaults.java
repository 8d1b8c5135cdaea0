/*
 * Empty fallback bodies for the three XRequestCallback methods. Each takes the callback as an
 * explicit first argument and does nothing.
 */
package com.bravatro.xchat_android_core.xim.abs;

public final class XRequestCallbackDefaults {

    public static void $default$onSuccess(XRequestCallback _this, Object param) {
    }

    public static void $default$onFailed(XRequestCallback _this, int code) {
    }

    public static void $default$onException(XRequestCallback _this, Throwable exception) {
    }
}
