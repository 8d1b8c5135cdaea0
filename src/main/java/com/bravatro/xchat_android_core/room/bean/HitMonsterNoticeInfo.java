/*
 * Holds a notice tied to a room uid, with an SVG URL, an image URL and two timing values; it
 * mirrors FullBannerInfo field for field except that roomUid replaces referenceType.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class HitMonsterNoticeInfo implements Serializable {

    /**
     * A long, so room uids beyond the int range fit, unlike the int uid in FmRoomInfo.
     */
    private long roomUid;
    private String svgUrl;
    private String imgUrl;
    private int duration;
    private int textScrollTime;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }
}
