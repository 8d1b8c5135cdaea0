/*
 * Serializable holder for one post in a feed: its id, text, like count, an int like flag and the
 * author's UserInfo.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PersonActyModel implements Serializable{

    /**
     * Stored as an int and returned unchanged; no value range is enforced.
     */
    private int isThumbsup;
    private String momentId;
    private String text;
    private long thumbsup;
    /**
     * Java serialization of this object also writes this field, so it fails with
     * NotSerializableException unless UserInfo is Serializable.
     */
    private UserInfo userGeneralVo;

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getText() {
        return text;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }
}
