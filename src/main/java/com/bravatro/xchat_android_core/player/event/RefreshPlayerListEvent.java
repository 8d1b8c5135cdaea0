package com.bravatro.xchat_android_core.player.event;

/**
 * <p> 刷新歌单列表数据的事件 </p>
 *
 */
public class RefreshPlayerListEvent {
}
