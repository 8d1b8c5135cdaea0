/*
 * Holds the outcome of a wheel spin: goldNum and spendGold, the magic value, the turns still
 * available, and the prizes won. The prizes are WheelSurfPrizeInfoBean items, so each carries its
 * own bitmap and wheel name.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

import java.util.List;

public class WheelSurfResultBean {
    private long goldNum;
    /**
     * Stored as a String, unlike the int magic values elsewhere in this package, so it must be
     * parsed before any numeric use.
     */
    private String magicValue;
    private List<WheelSurfPrizeInfoBean> prizeItemList;
    private int spendGold;
    private int turnAvailableNum;

    public long getGoldNum() {
        return goldNum;
    }

    public String getMagicValue() {
        return magicValue;
    }

    public List<WheelSurfPrizeInfoBean> getPrizeItemList() {
        return prizeItemList;
    }

    public int getSpendGold() {
        return spendGold;
    }

    public int getTurnAvailableNum() {
        return turnAvailableNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public void setMagicValue(String magicValue) {
        this.magicValue = magicValue;
    }

    public void setPrizeItemList(List<WheelSurfPrizeInfoBean> prizeItemList) {
        this.prizeItemList = prizeItemList;
    }

    public void setSpendGold(int spendGold) {
        this.spendGold = spendGold;
    }

    public void setTurnAvailableNum(int turnAvailableNum) {
        this.turnAvailableNum = turnAvailableNum;
    }
}
