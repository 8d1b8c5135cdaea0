package com.bravatro.xchat_android_core.player.event;

/**
 * <p> 音乐正在播放中 </p>
 *
 */
public class MusicPlayingEvent {
}
