/*
 * Mutable holder for one user entry: avatar, nickname, erbanNo, gender, uid, userInRoomUid and an
 * unchecked flag that starts as false; it has only getters and setters.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

public class FCAttentionUserInfo {

    private String avatar;
    private long erbanNo;
    /**
     * gender is a long, and this class gives no meaning to its values.
     */
    private long gender;
    private String nick;
    private long uid;
    private long userInRoomUid;
    private boolean unchecked;

    public String getAvatar() {
        return avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public long getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public long getUserInRoomUid() {
        return userInRoomUid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUnchecked(boolean unchecked) {
        this.unchecked = unchecked;
    }

    public void setUserInRoomUid(long userInRoomUid) {
        this.userInRoomUid = userInRoomUid;
    }

    /**
     * Named unchecked() rather than isUnchecked(), so tools that find bean properties by the
     * get/is prefix see only setUnchecked for this field.
     */
    public boolean unchecked(){
        return unchecked;
    }

}
