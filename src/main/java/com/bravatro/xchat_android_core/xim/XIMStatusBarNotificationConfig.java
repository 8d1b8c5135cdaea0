package com.bravatro.xchat_android_core.xim;

/**
 * 状态栏通知的配置
 */
public class XIMStatusBarNotificationConfig {
    /** 来消息时响铃 */
    public boolean ring;
}
