package com.bravatro.xchat_android_library.utils;

/** Parsing and formatting as NumberUtils does. */
public class ParseUtils extends NumberUtils {
}
