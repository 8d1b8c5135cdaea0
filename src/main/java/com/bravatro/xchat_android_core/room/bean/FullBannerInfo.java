/*
 * Carries the settings for one full-width banner: a reference type, an SVG URL, an image URL and
 * two timing values, all plain fields with hand-written accessors and no checks.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class FullBannerInfo implements Serializable {

    private int referenceType;
    private String svgUrl;
    private String imgUrl;
    /**
     * Unset ints stay 0 and unset URLs stay null; nothing here validates or converts either timing
     * value, so their units are whatever the sender used.
     */
    private int duration;
    private int textScrollTime;

    public int getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(int referenceType) {
        this.referenceType = referenceType;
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
