package com.bravatro.xchat_android_core.web.event;

// 需要刷新的通知
public class WebViewRefreshEvent {
}
