/*
 * Holds a list of uids and a list of user names, set through chained setters. The lists are stored
 * by reference, so later changes to the caller's lists also show up here and in toString.
 */
package com.bravatro.hanhan.public_chat_hall.event;

import java.util.List;

public class PublicChatHallSelectFriendEvent {

    private List<String> uids;
    private List<String> userNames;

    public List<String> getUids() {
        return uids;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    @Override
    public String toString() {
        return "PublicChatHallSelectFriendEvent{" +
                "uids=" + uids +
                ", userNames=" + userNames +
                '}';
    }

    public PublicChatHallSelectFriendEvent setUids(List<String> uids) {
        this.uids = uids;
        return this;
    }

    public PublicChatHallSelectFriendEvent setUserNames(List<String> userNames) {
        this.userNames = userNames;
        return this;
    }
}
