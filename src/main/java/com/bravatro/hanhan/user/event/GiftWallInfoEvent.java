package com.bravatro.hanhan.user.event;

import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;

/**
 * Carries the refreshed gift-wall summary to the gift screen.
 */
public class GiftWallInfoEvent {
    private final GiftWallListInfo giftWallListInfo;

    public GiftWallInfoEvent(GiftWallListInfo giftWallListInfo) {
        this.giftWallListInfo = giftWallListInfo;
    }

    public GiftWallListInfo getGiftWallListInfo() {
        return giftWallListInfo;
    }
}
