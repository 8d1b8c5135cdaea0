/*
 * Holds an account, a content string and an original nick, all of which can still be changed after
 * construction.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomAitEvent {

    private String account;
    private String content;
    private String originalNick;

    public RoomAitEvent(String account, String content, String originalNick) {
        this.account = account;
        this.content = content;
        this.originalNick = originalNick;
    }

    public String getAccount() {
        return account;
    }

    public String getContent() {
        return content;
    }

    public String getOriginalNick() {
        return originalNick;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOriginalNick(String originalNick) {
        this.originalNick = originalNick;
    }

    /**
     * Leaves originalNick unset, so getOriginalNick returns null for events built this way and
     * readers must handle that case.
     */
    public RoomAitEvent(String account, String content) {
        this.account = account;
        this.content = content;
    }
}
