/*
 * Holds the outcome of one box opening: the list of prizes won, plus the counts and gold amounts
 * returned with it, through plain getters and setters. getPrizeItemList returns the stored list
 * itself, not a copy. Changes made through that list therefore change this object.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.util.List;

public class OpenBoxResult {

    private int boxAvailableNum;
    private double goldNum;
    /**
     * This stays null until setPrizeItemList is called.
     */
    private List<PrizeInfo> prizeItemList;
    private int remainKeyNum;
    /**
     * spendGold and goldNum are doubles, while the two counts are ints.
     */
    private double spendGold;

    public int getBoxAvailableNum() {
        return boxAvailableNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public List<PrizeInfo> getPrizeItemList() {
        return prizeItemList;
    }

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public double getSpendGold() {
        return spendGold;
    }

    public void setBoxAvailableNum(int boxAvailableNum) {
        this.boxAvailableNum = boxAvailableNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setPrizeItemList(List<PrizeInfo> prizeItemList) {
        this.prizeItemList = prizeItemList;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    public void setSpendGold(double spendGold) {
        this.spendGold = spendGold;
    }
}
