/*
 * Describes one song, whether it comes from search results, the hot list or a room's chosen or
 * playing entries. Identity rests on musicId alone. equals and hashCode ignore who chose or
 * operated the song, so collections treat repeated picks of one song as the same element.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

public class MusicInfo {

    private int musicId;
    private String musicName;
    private String singer;
    private String musicUrl;
    private String cover;
    private long uid;
    private String userNick;
    private int duration;
    private String durationFormat;
    private String uploader;
    private String avatar;
    private long operationUid;
    private String operationNick;

    /**
     * The getClass check means an instance of a subclass never equals a MusicInfo. For example,
     * two picks of musicId 7 by uid 1 and uid 2 compare equal, so List.contains or remove, or a
     * HashSet, cannot tell them apart.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && MusicInfo.class == obj.getClass()) {
            MusicInfo musicInfo = (MusicInfo) obj;

            return musicId == musicInfo.musicId;
        }

        return false;
    }

    /**
     * Returns musicId directly, so the hash matches equals: objects equal by musicId always share
     * a hash.
     */
    @Override
    public int hashCode() {
        return musicId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public String getDurationFormat() {
        return durationFormat;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getOperationNick() {
        return operationNick;
    }

    public long getOperationUid() {
        return operationUid;
    }

    public String getSinger() {
        return singer;
    }

    public long getUid() {
        return uid;
    }

    public String getUploader() {
        return uploader;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationFormat(String durationFormat) {
        this.durationFormat = durationFormat;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setOperationNick(String operationNick) {
        this.operationNick = operationNick;
    }

    public void setOperationUid(long operationUid) {
        this.operationUid = operationUid;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * Lists all thirteen fields, including the chooser and operator ids, even though equality uses
     * only musicId.
     */
    @Override
    public String toString() {
        return "MusicInfo{" +
                "musicId=" + musicId +
                ", musicName='" + musicName + '\'' +
                ", singer='" + singer + '\'' +
                ", musicUrl='" + musicUrl + '\'' +
                ", cover='" + cover + '\'' +
                ", uid=" + uid +
                ", userNick='" + userNick + '\'' +
                ", duration=" + duration +
                ", durationFormat='" + durationFormat + '\'' +
                ", uploader='" + uploader + '\'' +
                ", avatar='" + avatar + '\'' +
                ", operationUid=" + operationUid +
                ", operationNick='" + operationNick + '\'' +
                '}';
    }
}
