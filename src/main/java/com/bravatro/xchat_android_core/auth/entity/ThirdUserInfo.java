/*
 * Serializable bean for a user profile tagged with a platform string: a birth value plus gender,
 * icon and name. Every field starts as 0 or null and changes only through its setter. No field is
 * validated or converted.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class ThirdUserInfo implements Serializable{

    /**
     * Stored as a raw long; the code sets no unit or range for it.
     */
    private long birth;
    private String platform;
    /**
     * Kept as free text; nothing here checks which values it may hold.
     */
    private String userGender;
    private String userIcon;
    private String userName;

    public long getBirth() {
        return birth;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
