/*
 * Carries six numeric turntable figures as a custom attachment. The one-argument constructor fixes
 * its first type code at 48. Each figure is written to and read from the JSONObject under a key
 * equal to its field name. equals, hashCode and toString are built from the same six values, and
 * equals and hashCode also take in CustomAttachment's own equality and hash.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 魔法值大轮盘数据实体
 */

public class RoomTurnTableAttachment extends CustomAttachment {

    public int curMagicValue;

    public int magicDuration;

    public long magicOpenTime;

    public int maxMagicValue;

    public int turnAvailableNum;

    public long systemTime;

    /**
     * Passes no type codes, so whatever CustomAttachment's no-argument constructor sets is kept.
     * Only the one-argument constructor below pins the first code.
     */
    public RoomTurnTableAttachment() {
    }

    /**
     * Lets a subclass refuse equality with this class. equals calls it on the other object so that
     * the relation stays symmetric when a subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RoomTurnTableAttachment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoomTurnTableAttachment)) return false;
        final RoomTurnTableAttachment other = (RoomTurnTableAttachment) o;
        if (!other.canEqual((Object) this)) return false;
        // Defers to CustomAttachment.equals before comparing fields, so equality also depends on
        // whatever the superclass compares.
        if (!super.equals(o)) return false;
        if (this.getCurMagicValue() != other.getCurMagicValue()) return false;
        if (this.getMagicDuration() != other.getMagicDuration()) return false;
        if (this.getMagicOpenTime() != other.getMagicOpenTime()) return false;
        if (this.getMaxMagicValue() != other.getMaxMagicValue()) return false;
        if (this.getTurnAvailableNum() != other.getTurnAvailableNum()) return false;
        if (this.getSystemTime() != other.getSystemTime()) return false;
        return true;
    }

    public int getCurMagicValue() {
        return this.curMagicValue;
    }

    public int getMagicDuration() {
        return this.magicDuration;
    }

    public long getMagicOpenTime() {
        return this.magicOpenTime;
    }

    public int getMaxMagicValue() {
        return this.maxMagicValue;
    }

    public int getTurnAvailableNum() {
        return this.turnAvailableNum;
    }

    public long getSystemTime() {
        return this.systemTime;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from the superclass hash and multiplies by 59 before adding each field,
        // which keeps it consistent with equals, since equals also consults the superclass.
        int result = super.hashCode();
        result = result * PRIME + this.getCurMagicValue();
        result = result * PRIME + this.getMagicDuration();
        final long $magicOpenTime = this.getMagicOpenTime();
        // A long is folded into an int by XORing its upper 32 bits onto the lower ones, as
        // Long.hashCode does. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
        result = result * PRIME + (int) ($magicOpenTime >>> 32 ^ $magicOpenTime);
        result = result * PRIME + this.getMaxMagicValue();
        result = result * PRIME + this.getTurnAvailableNum();
        final long $systemTime = this.getSystemTime();
        result = result * PRIME + (int) ($systemTime >>> 32 ^ $systemTime);
        return result;
    }

    public void setCurMagicValue(int curMagicValue) {
        this.curMagicValue = curMagicValue;
    }

    public void setMagicDuration(int magicDuration) {
        this.magicDuration = magicDuration;
    }

    public void setMagicOpenTime(long magicOpenTime) {
        this.magicOpenTime = magicOpenTime;
    }

    public void setMaxMagicValue(int maxMagicValue) {
        this.maxMagicValue = maxMagicValue;
    }

    public void setTurnAvailableNum(int turnAvailableNum) {
        this.turnAvailableNum = turnAvailableNum;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public String toString() {
        // Prints only this class's six fields; no superclass state appears.
        return "RoomTurnTableAttachment(curMagicValue=" + this.getCurMagicValue() + ", magicDuration=" + this.getMagicDuration() + ", magicOpenTime=" + this.getMagicOpenTime() + ", maxMagicValue=" + this.getMaxMagicValue() + ", turnAvailableNum=" + this.getTurnAvailableNum() + ", systemTime=" + this.getSystemTime() + ")";
    }

    /**
     * Pins the first type code at 48 and lets the caller choose the second.
     */
    public RoomTurnTableAttachment(int second) {
        super(48, second);
    }

    @Override
    protected JSONObject packData() {
        // All six keys are written even when their values are zero, so the receiver always finds
        // every key.
        JSONObject data = new JSONObject();
        data.put("curMagicValue", curMagicValue);
        data.put("magicDuration", magicDuration);
        data.put("magicOpenTime", magicOpenTime);
        data.put("maxMagicValue", maxMagicValue);
        data.put("turnAvailableNum", turnAvailableNum);
        data.put("systemTime", systemTime);
        return data;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // getIntValue and getLongValue return 0 for a missing or null key, so an absent field
        // resets its value to 0 instead of keeping the previous one.
        curMagicValue = jsonObject.getIntValue("curMagicValue");
        magicDuration = jsonObject.getIntValue("magicDuration");
        magicOpenTime = jsonObject.getLongValue("magicOpenTime");
        maxMagicValue = jsonObject.getIntValue("maxMagicValue");
        turnAvailableNum = jsonObject.getIntValue("turnAvailableNum");
        systemTime = jsonObject.getLongValue("systemTime");
    }
}
