package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

public class CollectionChecks {
    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
