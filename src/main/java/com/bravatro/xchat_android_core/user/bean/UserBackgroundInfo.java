/*
 * Describes a personal background a user holds: name, effect, picture, source, status, total and
 * remaining days, original expiry and whether it is in use. It persists through Realm and is
 * Serializable. Lombok generates the ordinary getters and setters, while each realmGet$/realmSet$
 * pair implements the generated proxy interface by reading or writing the same backing field. On
 * an unmanaged instance, both routes therefore see the same state.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 背景数据结构
 */
@Getter
@Setter
public class UserBackgroundInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface {

    /**
     * id
     */
    private int id;
    /**
     * uid
     */
    private int uid;
    /**
     * 名称
     */
    private String personalBackgroundName;
    /**
     * 使用效果
     */
    private String effect;
    /**
     * 图片
     */
    private String pic;
    /**
     * 来源
     */
    private int comeFrom;
    /**
     * 状态
     */
    private int status;
    /**
     * Both timestamps are longs, while expireDays and days below are int day counts.
     */
    private long updateTime;
    private long createTime;
    /**
     * 使用天数
     */
    private int expireDays;
    /**
     * 剩余天数
     */
    private int days;

    /**
     * 原始有效期限
     */
    private long expireTime;
    /**
     *  装备是背景的Id
     *  关联 user 模块的 user_personal_background 表的 base_personal_background_id
     */
    private int personalBackgroundId;
    /**
     * 是否已使用
     */
    private boolean used;

    // Field accessors the Realm proxy overrides; the Realm stand-in stores plain copies.
    @Override
    public int realmGet$id() {
        // Reads the same field as Lombok's getId, so the two getters agree on an unmanaged object.
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        // Stores any int unchecked, including zero or negative values.
        this.id = id;
    }

    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }

    @Override
    public int realmGet$personalBackgroundId() {
        return personalBackgroundId;
    }

    @Override
    public void realmSet$personalBackgroundId(int personalBackgroundId) {
        this.personalBackgroundId = personalBackgroundId;
    }

    @Override
    public String realmGet$personalBackgroundName() {
        return personalBackgroundName;
    }

    @Override
    public void realmSet$personalBackgroundName(String personalBackgroundName) {
        this.personalBackgroundName = personalBackgroundName;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public long realmGet$expireTime() {
        // Holds the original expiry, separate from the days counter; neither value is derived from
        // the other in this class.
        return expireTime;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        // Setting the expiry here leaves days and expireDays untouched, so callers changing one
        // must update the others themselves.
        this.expireTime = expireTime;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int days) {
        // Stores the remaining-day count as given; nothing here counts it down or clamps it at
        // zero.
        this.days = days;
    }

    @Override
    public String realmGet$effect() {
        return effect;
    }

    @Override
    public void realmSet$effect(String effect) {
        this.effect = effect;
    }

    @Override
    public boolean realmGet$used() {
        // Shares its field with Lombok's isUsed() and setUsed(), so a flag set through either path
        // shows up in both.
        return used;
    }

    @Override
    public void realmSet$used(boolean used) {
        this.used = used;
    }

    @Override
    public int realmGet$expireDays() {
        return expireDays;
    }

    @Override
    public void realmSet$expireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        // Writes the field directly, so createTime can end up later than updateTime if callers set
        // it that way.
        this.createTime = createTime;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int realmGet$comeFrom() {
        return comeFrom;
    }

    @Override
    public void realmSet$comeFrom(int comeFrom) {
        // Stores the source code as a raw int; this class maps it to no meaning.
        this.comeFrom = comeFrom;
    }
}
