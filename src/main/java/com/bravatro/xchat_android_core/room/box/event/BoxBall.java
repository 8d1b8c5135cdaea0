/*
 * Carries a type code, a gift count and a one-gift flag as plain settable values.
 */
package com.bravatro.xchat_android_core.room.box.event;

public class BoxBall {
    /**
     * Package-private rather than private, so classes in this event package can read or write it
     * directly, bypassing isOneGift and setOneGift.
     */
    boolean isOneGift;
    private int type;
    private int giftNum;

    public int getGiftNum() {
        return giftNum;
    }

    public int getType() {
        return type;
    }

    public boolean isOneGift() {
        return isOneGift;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setOneGift(boolean oneGift) {
        isOneGift = oneGift;
    }

    public void setType(int type) {
        this.type = type;
    }
}
