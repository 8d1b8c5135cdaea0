/*
 * Carries one background decoration as a plain Serializable data holder: item identity, display
 * images, current and original prices, limit and label settings, durations, usage state and tag
 * fields. Most fields are public, so callers can read or write them directly as well as through
 * the accessors, which only copy values in and out. The remaining-day accessors read and write
 * expireDays, so they and the expire-day accessors share one value.
 */
package com.bravatro.xchat_android_core.decoration.backgroud.bean;

import java.io.Serializable;

public class BgInfo implements Serializable {

    public int id;
    public String name;
    public String effect;
    public String icon;
    public String pic;
    public int price;
    public int originalPrice;
    public String limitDesc;
    public int labelType;
    public int limitType;
    public int days;
    public int expireDays;
    /**
     * Held as an int rather than a boolean; isEnable hands this int back unchanged, so callers
     * must compare it against the values the data source uses.
     */
    public int enable;

    public String redirectLink;
    public int comeFrom;
    /** 是否使用 */
    public boolean used;
    public int status;

    /**
     * renewPrice and costPrice are separate ints from price; none of the accessors derive one from
     * another.
     */
    public int renewPrice;
    public int costPrice;
    /**
     * Set through setFree or directly; the class declares no getter for it, so reads go to this
     * public field.
     */
    public boolean isFree;
    /**
     * 标签描述
     */
    private String tagDesc;
    /**
     * 标签第二个文字
     */
    private String tagSecondDesc;
    private String tagUrl;
    /**
     * 跳转链接
     */
    private String tagSkipUrl;

    public int getComeFrom() {
        return comeFrom;
    }

    public int getCostPrice() {
        return costPrice;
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

    public String getIcon() {
        return icon;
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

    public int getLimitType() {
        return limitType;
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

    public int getPrice() {
        return price;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    /**
     * Returns expireDays, the same value as getExpireDays; there is no separate remaining-day
     * field.
     */
    public int getRemainingDay() {
        return expireDays;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    /**
     * Despite the is prefix this returns the raw int enable value, not a boolean.
     */
    public int isEnable() {
        return enable;
    }

    public boolean isUsed() {
        return used;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setCostPrice(int costPrice) {
        this.costPrice = costPrice;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setExpireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setLimitType(int limitType) {
        this.limitType = limitType;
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

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    /**
     * Writes expireDays, so a later setExpireDays call replaces this value and the reverse; for
     * example setRemainingDay(7) then setExpireDays(30) leaves both getters returning 30.
     */
    public void setRemainingDay(int remainingDay) {
        this.expireDays = remainingDay;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
