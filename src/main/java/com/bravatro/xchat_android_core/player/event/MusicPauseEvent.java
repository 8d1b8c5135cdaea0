package com.bravatro.xchat_android_core.player.event;

/**
 * <p> 音乐暂停播放 </p>
 *
 */
public class MusicPauseEvent {
}
