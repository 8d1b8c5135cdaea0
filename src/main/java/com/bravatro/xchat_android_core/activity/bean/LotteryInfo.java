/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.bravatro.xchat_android_core.activity.bean;

public class LotteryInfo {
}
