package com.bravatro.hanhan.ui.im.recent.redpoiint;

/**
 * A friend with unread P2P messages, shown on the room's message button.
 */
public class RedPointUserInfo {

    private String fromAccount;
    private String avatar;

    public RedPointUserInfo(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
