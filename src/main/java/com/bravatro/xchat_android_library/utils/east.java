package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

public class east {
    /** True for null or an empty collection. */
    public static boolean of(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
