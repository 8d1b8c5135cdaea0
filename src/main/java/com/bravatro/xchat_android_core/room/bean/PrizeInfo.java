/*
 * Describes one prize item through plain accessors, plus formatXNum, which renders the count for
 * display. There are two constructors. The two-argument one sets only the image URL and the level.
 * The no-argument one leaves every field at its Java default: 0, false or null.
 */
package com.bravatro.xchat_android_core.room.bean;

public class PrizeInfo {

    private int platformValue;
    private String prizeImgUrl;
    private int prizeLevel;
    private String prizeName;
    private int prizeNum;
    private String prizeTypeDesc;//奖池名字
    private int keyNum;
    /**
     * Kept as a string and shown as given; nothing in this class parses it as a number.
     */
    private String showRate;//展示概率
    private String createTime;
    /**
     * Defaults to false until it is set.
     */
    private boolean triggerCrit;//是否触发暴击


    /**
     * All other fields keep their defaults; prizeNum stays 0, so formatXNum returns "X0" until
     * setPrizeNum is called.
     */
    public PrizeInfo(String prizeImgUrl, int prizeLevel) {
        this.prizeImgUrl = prizeImgUrl;
        this.prizeLevel = prizeLevel;
    }

    public String formatXNum() {
        // Concatenates the int directly: prizeNum 3 gives "X3", and a negative count such as -2
        // gives "X-2".
        return "X" + prizeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public String getShowRate() {
        return showRate;
    }

    public boolean isTriggerCrit() {
        return triggerCrit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit default one. Without this
     * constructor, code that creates a PrizeInfo with no arguments would not compile.
     */
    public PrizeInfo() {
    }
}
