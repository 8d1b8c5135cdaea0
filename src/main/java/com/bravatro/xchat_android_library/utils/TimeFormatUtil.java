package com.bravatro.xchat_android_library.utils;

/** Time formatting as TimeUtils does. */
public class TimeFormatUtil extends TimeUtils {
}
