/*
 * Carries a user's profile as shown in a room list: identity numbers, nick, avatar, description,
 * birth and creation times, gender, follow and fan counts, and two flags. It is a plain holder
 * with no logic. It implements neither Serializable nor Parcelable, so it cannot be placed in an
 * Intent extra or a Bundle as it stands.
 */
package com.bravatro.xchat_android_core.home.bean;

public class RoomNewUserInfo {

    /**
     * erbanNo and uid are separate longs, and nothing here keeps them in step.
     */
    private long erbanNo;
    private long uid;
    private String nick;
    private String avatar;
    private long birth;
    private String userDesc;
    private long createTime;
    private int gender;
    private int followNum;
    private int fansNum;
    /**
     * The accessors are isActive/setActive and isLike/setLike, which follows the boolean bean
     * pattern of dropping the is prefix from the property name.
     */
    private boolean isActive;
    private boolean isLike;

    public String getAvatar() {
        return avatar;
    }

    public long getBirth() {
        return birth;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }
}
