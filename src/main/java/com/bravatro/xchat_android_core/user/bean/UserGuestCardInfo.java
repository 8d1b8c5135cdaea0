/*
 * Stores a user's wallet balance alongside the guest card currently in use and the next one up, as
 * a Realm-persisted, Java-serializable record with plain accessors.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserGuestCardInfo extends RealmObject implements Serializable{
    /**
     * Held as a long, so balances beyond the int range are kept without overflow.
     */
    private long amount;//钱包余额
    private GuestCardInfo guestCard;//当前所用身份信息
    /**
     * Both card references start as null and are returned as is by the getters, so callers must
     * handle a missing card.
     */
    private GuestCardInfo nextGuestCard;//下一级身份信息

    private long uid;//用户ID

    public UserGuestCardInfo(){}

    public long getAmount() {
        return amount;
    }

    public GuestCardInfo getGuestCard() {
        return guestCard;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setGuestCard(GuestCardInfo guestCard) {
        this.guestCard = guestCard;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public GuestCardInfo getNextGuestCard() {
        return nextGuestCard;
    }

    public void setNextGuestCard(GuestCardInfo nextGuestCard) {
        this.nextGuestCard = nextGuestCard;
    }
}
