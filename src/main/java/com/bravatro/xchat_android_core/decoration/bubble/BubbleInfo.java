/*
 * Describes one chat bubble decoration, kept both as a Realm database object and as a Serializable
 * value, with every field private behind plain getters and setters. Besides display and purchase
 * data it carries an owner uid, buy and expiry times, a VIP link and id, and a play interval.
 * toMap is the one method with logic: it puts the effect and svgUrl values into a property map
 * under two fixed keys.
 */
package com.bravatro.xchat_android_core.decoration.bubble;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BubbleInfo extends RealmObject implements Serializable {

    private int id;
    private String name;
    private String effect;
    private String svgUrl;
    private String pic;
    /**
     * Price and renewPrice are Strings while originalPrice is an int, so a caller comparing them
     * must parse the String side first.
     */
    private String price;
    private int originalPrice;
    private String limitDesc;
    private int labelType;
    private int days;
    private int expireDays;
    private int resId;
    /** 是否使用 */
    private boolean used;
    private int status;

    private String redirectLink; // vip跳转路由
    private String renewPrice; // vip 续费价格
    private int vipId;// 会员id
    private int timeInterval;// 播放时间

    private long buyTime;
    private long expireTime;
    private long uid;

    /**
     * Realm needs a public no-argument constructor to create managed instances, so this
     * constructor must stay even though it is empty.
     */
    public BubbleInfo() {
    }

    public long getBuyTime() {
        return buyTime;
    }

    public int getDays() {
        return days;
    }

    public String getEffect() {
        return effect;
    }

    public int getExpireDays() {
        return expireDays;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getName() {
        return name;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getRenewPrice() {
        return renewPrice;
    }

    public int getResId() {
        return resId;
    }

    public int getStatus() {
        return status;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public long getUid() {
        return uid;
    }

    public int getVipId() {
        return vipId;
    }

    public boolean isUsed() {
        return used;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setExpireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    /**
     * Adds the two bubble entries to params and returns the same map, so a non-null argument is
     * changed in place and any existing values under those keys are overwritten; for example a map
     * holding one other key comes back holding three.
     */
    public Map<String, Object> toMap(Map<String, Object> params) {
        Map<String, Object> properties = params;
        // A null argument is allowed: a new HashMap is created instead, so the method never
        // returns null.
        if (params == null) {
            properties = new HashMap<>();
        }
        // For the HashMap made above, a null effect or svgUrl is stored as a null value; a
        // caller-supplied map follows its own rules for nulls.
        properties.put("vip_android_bubble", this.effect);
        properties.put("vip_ios_bubble", this.svgUrl);
        return properties;
    }
}
