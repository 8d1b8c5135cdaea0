/*
 * Converts to and from JSON through one shared Gson instance with default settings.
 */
package com.bravatro.xchat_android_library.utils.json;

import com.google.gson.Gson;

public class JsonConverter {
    /**
     * A Gson instance is thread-safe, so one static copy can serve every caller.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
