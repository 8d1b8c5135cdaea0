/*
 * Null-tolerant collection checks: a null collection counts as empty and has size 0. isListEmpty
 * and isNotEmpty both go through isEmpty, so the three always agree.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

public class ListUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** 0 for null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
