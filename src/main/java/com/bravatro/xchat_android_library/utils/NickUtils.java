package com.bravatro.xchat_android_library.utils;

/** Masks special characters as SpecialCharUtils does. */
public class NickUtils extends SpecialCharUtils {
}
