package com.bravatro.xchat_android_core.home.bean;

/**
 * Declares nothing; the class body is empty.
 */
public class NewHomeInfo {
}
