/*
 * Every flag starts true, so a new config turns all delivery options on, and callers clear only
 * the ones a message should skip.
 */
package com.bravatro.xchat_android_core.xim.message;

/**
 * 单条消息的投递配置
 */
public class XIMMessageConfig {
    public boolean enableHistory = true;
    public boolean enablePersist = true;
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    public boolean enableRoaming = true;
    public boolean enableRoute = true;
    public boolean enableSelfSync = true;
    public boolean enableUnreadCount = true;
}
