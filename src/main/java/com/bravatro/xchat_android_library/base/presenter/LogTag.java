package com.bravatro.xchat_android_library.base.presenter;

/**
 * Log tag of an MVP host, taken from its class's simple name.
 */
public class LogTag {
    private final String tag;

    private LogTag(String tag) {
        this.tag = tag;
    }

    public static LogTag create(Class<?> cls) {
        return new LogTag(cls.getSimpleName());
    }

    @Override
    public String toString() {
        return tag;
    }
}
