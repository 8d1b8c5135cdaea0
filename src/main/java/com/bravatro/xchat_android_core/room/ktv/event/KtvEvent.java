/*
 * Carries one KTV room event: an integer type code, taken from the constants below, plus an
 * optional song. newInstance builds the event and attaches the song in one call by chaining the
 * constructor with setMusicInfo, and readers query getType and getMusicInfo.
 */
package com.bravatro.xchat_android_core.room.ktv.event;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;

public class KtvEvent {

    //关闭ktv模式
    public static final int CLOSE_KTV_MODEL = 1;
    //切换歌曲
    public static final int SWITCH_MUSIC = 2;
    //歌曲弹幕
    public static final int POP_MUSIC = 3;
    //添加歌曲
    public static final int ADD_MUSIC = 4;
    //删除单个用户歌曲
    public static final int DELETE_USER_CHOOSE_MUSIC = 5;
    //删除单个用户所有歌曲
    public static final int DELETE_USER_ALL_MUSIC = 6;
    //无歌曲
    public static final int NO_MUSIC = 7;
    //停止播放
    public static final int STOP = 8;
    //继续播放
    public static final int CONTINUE = 9;
    //添加用户歌曲
    public static final int ADD_MUSIC_BY_USER = 10;
    //歌词更新
    public static final int MUSIC_UPDATE = 11;
    //歌曲完成
    public static final int MUSIC_COMPLETE = 12;

    /**
     * Returns this so that newInstance can create and fill an event in a single expression.
     */
    public KtvEvent setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
        return this;
    }

    /**
     * Any int is accepted; nothing here checks it against the constants.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stays null when only the type constructor is used, or when newInstance is passed null, so
     * readers must check it before use.
     */
    @Nullable
    private MusicInfo musicInfo;

    public KtvEvent(int type) {
        this.type = type;
    }

    public static KtvEvent newInstance(int type, MusicInfo musicInfo) {
        return new KtvEvent(type).setMusicInfo(musicInfo);
    }

    @Nullable
    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "KtvEvent{" +
                "type=" + type +
                ", musicInfo=" + musicInfo +
                '}';
    }
}
