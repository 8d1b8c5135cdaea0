/*
 * Describes one sign-in entry. It holds several counts (the bean, diamond and heavenNum fields),
 * an experience value, an id, creation and update times, and a stored item type. A multi-type
 * adapter reads that type to choose between the SIGN_MIN and SIGN_MAX layouts. The type is
 * whatever was last set, and the static getters just expose the two constants.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SignInListBean implements Serializable, MultiItemEntity {

    public static final int SIGN_MIN = 1;
    public static final int SIGN_MAX = 2;

    private int blackBean;
    private long createTime;
    private int goldBean;
    private int heavenNum;
    private int id;
    private int silverBean;
    private long updateTime;
    private int redDiamond;
    /**
     * Defaults to 0, which matches neither SIGN_MIN nor SIGN_MAX, so an entry whose type is never
     * set reports 0 to the adapter.
     */
    private int itemType;
    /**
     * A long, unlike the int counts above, so it can hold values beyond Integer.MAX_VALUE
     * (2,147,483,647).
     */
    private long experience;


    public int getBlackBean() {
        return blackBean;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExperience() {
        return experience;
    }

    public int getGoldBean() {
        return goldBean;
    }

    public int getHeavenNum() {
        return heavenNum;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getRedDiamond() {
        return redDiamond;
    }

    public int getSilverBean() {
        return silverBean;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBlackBean(int blackBean) {
        this.blackBean = blackBean;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public void setGoldBean(int goldBean) {
        this.goldBean = goldBean;
    }

    public void setHeavenNum(int heavenNum) {
        this.heavenNum = heavenNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRedDiamond(int redDiamond) {
        this.redDiamond = redDiamond;
    }

    public void setSilverBean(int silverBean) {
        this.silverBean = silverBean;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static, so callers can read the constant without an instance.
     */
    public static int getSignMax() {
        return SIGN_MAX;
    }

    public static int getSignMin() {
        return SIGN_MIN;
    }
}
