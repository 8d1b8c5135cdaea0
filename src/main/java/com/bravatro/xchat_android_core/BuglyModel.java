package com.bravatro.xchat_android_core;

/**
 * Upgrade-dialog flags: needShow is set when an upgrade is offered, isShowed once the upgrade
 * screen has been opened.
 */
public class BuglyModel {
    public static boolean needShow;
    public static boolean isShowed;
}
