/*
 * Holds two int counts and one double amount, each with a plain getter and setter and no logic;
 * goldNum is a double, so fractional amounts keep their decimals.
 */
package com.bravatro.xchat_android_core.room.bean;

/**
 * 钥匙数量
 */
public class KeyInfo {

    private int keyNum;
    private int keyPrice;
    private double goldNum;

    public double getGoldNum() {
        return goldNum;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public int getKeyPrice() {
        return keyPrice;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public void setKeyPrice(int keyPrice) {
        this.keyPrice = keyPrice;
    }
}
