package com.bravatro.xchat_android_core.player.event;

/**
 * <p> 通知刷新本地音乐的事件 </p>
 *
 */
public class RefreshLocalMusicEvent {
}
