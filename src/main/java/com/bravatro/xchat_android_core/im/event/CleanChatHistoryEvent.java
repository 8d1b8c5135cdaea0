/*
 * An empty event whose type alone is its signal; it carries no fields.
 */
package com.bravatro.xchat_android_core.im.event;

/**
 * 清空消息列表（会话列表）
 */

public class CleanChatHistoryEvent {

    public CleanChatHistoryEvent() {

    }
}
