package com.bravatro.xchat_android_core.auth.event;

/**
 * <p> 登出的消息 </p>
 */
public class LogoutEvent {
}
