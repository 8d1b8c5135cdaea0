/*
 * Serializable value bean that describes a gift by id, goldPrice, image URL, name and currency.
 * equals and hashCode cover all five fields, so it works as a key in hash-based collections as
 * long as no field changes while it is stored there.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class SimpleGiftInfo implements Serializable {
    private int giftId;

    private int goldPrice;

    private String giftUrl;

    private String giftName;

    private String currency;

    /**
     * Lets a subclass that overrides this refuse cross-type matches, keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SimpleGiftInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleGiftInfo)) return false;
        SimpleGiftInfo other = (SimpleGiftInfo) o;
        if (!other.canEqual(this)) return false;
        // The two ints are compared directly; the three strings follow with null-safe checks,
        // where two nulls count as equal.
        if (this.getGiftId() != other.getGiftId()) return false;
        if (this.getGoldPrice() != other.getGoldPrice()) return false;
        final Object this$giftUrl = this.getGiftUrl();
        final Object other$giftUrl = other.getGiftUrl();
        if (this$giftUrl == null ? other$giftUrl != null : !this$giftUrl.equals(other$giftUrl))
            return false;
        final Object this$giftName = this.getGiftName();
        final Object other$giftName = other.getGiftName();
        if (this$giftName == null ? other$giftName != null : !this$giftName.equals(other$giftName))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running value times 59, and a null adds 43. Example:
        // giftId 1, goldPrice 10 and three null strings give 60, 3550, 209493, 12360130 and
        // finally 729247713.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getGiftId();
        result = result * PRIME + this.getGoldPrice();
        final Object $giftUrl = this.getGiftUrl();
        result = result * PRIME + ($giftUrl == null ? 43 : $giftUrl.hashCode());
        final Object $giftName = this.getGiftName();
        result = result * PRIME + ($giftName == null ? 43 : $giftName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null strings print as null, because string concatenation turns a null reference into
        // that text.
        return "SimpleGiftInfo(giftId=" + this.getGiftId() + ", goldPrice=" + this.getGoldPrice() + ", giftUrl=" + this.getGiftUrl() + ", giftName=" + this.getGiftName() + ", currency=" + this.getCurrency() + ")";
    }

    public int getGiftId() {
        return this.giftId;
    }

    public int getGoldPrice() {
        return this.goldPrice;
    }

    public String getGiftUrl() {
        return this.giftUrl;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
