/*
 * Lombok data holder for one check-in prize.
 */
package com.bravatro.xchat_android_core.bean;

import lombok.Data;

@Data
public class RoomCheckInAward {
    private String prizeName;

    private String prizeUrl;

    private int prizeNum;

    /**
     * Lombok drops the is prefix, giving isAttachReward() and setAttachReward().
     */
    private boolean isAttachReward;
}
