package com.bravatro.xchat_android_core.player.event;

/**
 * <p> 音乐停止播放 </p>
 *
 */
public class MusicStopEvent {
}
