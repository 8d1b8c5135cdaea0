package com.bravatro.xchat_android_core.player.event;

/**
 * <p> 当前音乐信息更新的事件 </p>
 *
 */
public class CurrentMusicUpdateEvent {
}
