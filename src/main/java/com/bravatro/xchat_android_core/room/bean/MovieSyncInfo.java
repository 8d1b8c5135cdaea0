/*
 * Plain public-field holder for playback sync values, with no methods.
 */
package com.bravatro.xchat_android_core.room.bean;

public class MovieSyncInfo {
    public long playedTime, uploadTimestamp;
    public float playRate;
    public String url, title;
    public int tid, vid, currentIndex;
}
