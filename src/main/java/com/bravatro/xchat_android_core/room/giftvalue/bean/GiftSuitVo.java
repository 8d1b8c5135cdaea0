/*
 * Serializable holder of a prize name, an int reference value and an int item count, each read and
 * written only through plain getters and setters.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

public class GiftSuitVo implements Serializable {

    private String prizeName;
    private int prizeRefValue;
    private int suitItemNum;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeRefValue() {
        return prizeRefValue;
    }

    public void setPrizeRefValue(int prizeRefValue) {
        this.prizeRefValue = prizeRefValue;
    }

    public int getSuitItemNum() {
        return suitItemNum;
    }

    public void setSuitItemNum(int suitItemNum) {
        this.suitItemNum = suitItemNum;
    }
}
