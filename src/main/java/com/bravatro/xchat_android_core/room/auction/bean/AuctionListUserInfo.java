/*
 * Holds one user's entry in an auction list: avatar, nickname, gender, price, product id, user id
 * and creation time. It is a plain Serializable bean whose setters store values exactly as given,
 * with no checks or derived state.
 */
package com.bravatro.xchat_android_core.room.auction.bean;

import java.io.Serializable;

/**
 * <p> 拍卖用户信息 </p>
 *
 */
public class AuctionListUserInfo implements Serializable {

    private String avatar;
    private long createTime;
    private int gender;
    private String nick;
    /**
     * The price is an int while the ids and createTime are longs, so a caller supplying a larger
     * number must narrow it before calling setPrice.
     */
    private int price;
    private long prodId;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public int getPrice() {
        return price;
    }

    public long getProdId() {
        return prodId;
    }

    public long getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
