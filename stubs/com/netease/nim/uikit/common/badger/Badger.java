// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: launcher icon unread badge; no launcher here, so the count is only kept.
package com.netease.nim.uikit.common.badger;

public class Badger {
    private static int count;

    public static void updateBadgerCount(int unreadCount) {
        count = Math.max(0, Math.min(unreadCount, 99));
    }
}
