/*
 * Event carrying a gift id and a send count, both set through the single constructor; @Data still
 * adds setters.
 */
package com.bravatro.xchat_android_core.gift.event;

import lombok.Data;

@Data
public class UpdateKnapEvent {
    /**
     * 礼物id
     */
    private int giftId;

    /**
     * 数量
     */
    private int sendNumber;

    public UpdateKnapEvent(int giftId, int sendNumber) {
        this.giftId = giftId;
        this.sendNumber = sendNumber;
    }
}
