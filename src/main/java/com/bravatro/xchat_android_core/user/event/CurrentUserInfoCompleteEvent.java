package com.bravatro.xchat_android_core.user.event;

/**
 * 当前用户信息加载完成
 */

public class CurrentUserInfoCompleteEvent {
}
