/*
 * Holds a minimal user record (avatar, nick, gender, identifiers, follower counts, birth and
 * creation time) as a plain bean whose getters and setters only read and write the matching field.
 */
package com.bravatro.xchat_android_core.user.bean;

public class NewUserInfo {

    private String avatar;
    /**
     * Birth is held directly as a long, with no string parsing as in NearbyUserInfo.
     */
    private long birth;
    private long createTime;
    /**
     * erbanNo and uid are int here, while NearbyUserInfo keeps both as long, so values beyond
     * Integer.MAX_VALUE cannot be stored.
     */
    private int erbanNo;
    private int fansNum;
    private int followNum;
    private int gender;
    private String nick;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
