/*
 * Mutable holder for a friend's nick, uid and type. Each setter returns the same instance so calls
 * can be chained, e.g. new AitFriendEvent().setUid(u).setNick(n). Any field that is never set
 * stays null and prints as null in toString.
 */
package com.bravatro.hanhan.public_chat_hall.event;

public class AitFriendEvent {
    private String nick;
    private String uid;
    private String type;

    public String getNick() {
        return nick;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AitFriendEvent{" +
                "type='" + type + '\'' +
                ", uid='" + uid + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }

    public AitFriendEvent setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public AitFriendEvent setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public AitFriendEvent setType(String type) {
        this.type = type;
        return this;
    }

}
