package com.bravatro.xchat_android_core.user.event;

/**
 * 请求更新用户信息
 */
public class RequestUserInfoUpdateEvent {

}
