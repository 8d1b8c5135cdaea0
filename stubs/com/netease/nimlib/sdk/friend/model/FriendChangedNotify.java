// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: friends added / removed.
package com.netease.nimlib.sdk.friend.model;

import java.util.List;

public class FriendChangedNotify {
    private final List<String> addedOrUpdated;
    private final List<String> deleted;

    public FriendChangedNotify(List<String> addedOrUpdated, List<String> deleted) {
        this.addedOrUpdated = addedOrUpdated;
        this.deleted = deleted;
    }

    public List<String> getDeletedFriends() {
        return deleted;
    }
}
