package com.bravatro.xchat_android_library.utils;

/** Same checks as ListUtils. */
public class CollectionHelper extends ListUtils {
}
