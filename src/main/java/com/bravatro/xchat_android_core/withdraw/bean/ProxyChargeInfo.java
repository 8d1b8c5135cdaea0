/*
 * Plain holder of six int values for a proxy charge record, read and written through getters and
 * setters that store values exactly as given.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

public class ProxyChargeInfo {

    /**
     * Every amount here is an int, so a total beyond Integer.MAX_VALUE cannot be held.
     */
    private int balanceGold;
    private int status;
    private int totalChargeAmount;
    private int totalChargeGold;
    private int totalTransferGold;
    private int uid;

    public int getBalanceGold() {
        return balanceGold;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalChargeAmount() {
        return totalChargeAmount;
    }

    public int getTotalChargeGold() {
        return totalChargeGold;
    }

    public int getTotalTransferGold() {
        return totalTransferGold;
    }

    public int getUid() {
        return uid;
    }

    /**
     * The setters do no range checks, so zero or negative amounts are stored unchanged.
     */
    public void setBalanceGold(int balanceGold) {
        this.balanceGold = balanceGold;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalChargeAmount(int totalChargeAmount) {
        this.totalChargeAmount = totalChargeAmount;
    }

    public void setTotalChargeGold(int totalChargeGold) {
        this.totalChargeGold = totalChargeGold;
    }

    public void setTotalTransferGold(int totalTransferGold) {
        this.totalTransferGold = totalTransferGold;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
