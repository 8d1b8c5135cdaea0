/*
 * Holds one user's wallet balances: several currencies as doubles, an int amount, the uid and a
 * first-charge flag. Fields are public and also have getters and setters, so code can change them
 * either way with the same effect.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

/**
 * 用户钱包类
 */
public class WalletInfo implements Serializable {
    /**
     * Balances are doubles, so fractional values such as 0.5 are kept.
     */
    public double chargeGoldNum;
    public double goldNum;
    public double diamondNum;
    public double redDiamond;
    public double gemNum;
    public double depositNum;
    /**
     * amount is an int while the balances are doubles, so it holds only whole values.
     */
    public int amount;
    public long uid;
    /**
     * firstCharge has no accessor and is read or written only through the public field.
     */
    public boolean firstCharge;
    public double nobleGoldNum;

    public int getAmount() {
        return amount;
    }

    public double getChargeGoldNum() {
        return chargeGoldNum;
    }

    public double getDepositNum() {
        return depositNum;
    }

    public double getDiamondNum() {

        return diamondNum;
    }

    public double getGemNum() {
        return gemNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public double getNobleGoldNum() {
        return nobleGoldNum;
    }

    /**
     * Returns the redDiamond field; the matching setter is setRedDiamond.
     */
    public double getRedDiamondNum() {
        return redDiamond;
    }

    public long getUid() {
        return uid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChargeGoldNum(double chargeGoldNum) {
        this.chargeGoldNum = chargeGoldNum;
    }

    public void setDepositNum(double depositNum) {
        this.depositNum = depositNum;
    }

    public void setDiamondNum(double diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setGemNum(double gemNum) {
        this.gemNum = gemNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setNobleGoldNum(double nobleGoldNum) {
        this.nobleGoldNum = nobleGoldNum;
    }

    public void setRedDiamond(double redDiamond) {
        this.redDiamond = redDiamond;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
