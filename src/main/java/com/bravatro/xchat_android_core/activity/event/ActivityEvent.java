/*
 * Holds one LotteryInfo. The setter stores it and returns the same object it was given; no getter
 * reads it back.
 */
package com.bravatro.xchat_android_core.activity.event;

import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;

public class ActivityEvent {
    private LotteryInfo lotteryInfo;

    public LotteryInfo setLotteryInfo(LotteryInfo lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
        return lotteryInfo;
    }
}
