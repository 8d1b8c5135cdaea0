/*
 * Holds a user's VIP record (id, name, logo and expiry time) as a serializable Realm object. Each
 * public getter and setter goes through the realmGet$/realmSet$ accessors rather than touching the
 * fields directly, so a Realm proxy instance can serve values from the database instead of these
 * plain fields.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户VIP信息
 */
public class UserVipInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface {
    private int vipId;

    private String vipName;

    private String logo;

    private long expireTime;

    /**
     * When the instance is a Realm proxy, its object context is injected at construction, before
     * any accessor runs.
     */
    public UserVipInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public int getVipId() {
        return realmGet$vipId();
    }

    public String getVipName() {
        return realmGet$vipName();
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public void setVipId(int vipId) {
        realmSet$vipId(vipId);
    }

    public void setVipName(String vipName) {
        realmSet$vipName(vipName);
    }

    /**
     * Adds only the id and logo, under vip_id and vip_logo, to the given map and returns that same
     * map. A new HashMap is used when null is passed, and existing entries with those keys are
     * overwritten. Example: vipId 3 and logo "a.png" with null input give {vip_id=3,
     * vip_logo=a.png}.
     */
    public Map<String, Object> toMap(Map<String, Object> exParams) {

        if (exParams == null) {
            exParams = new HashMap<>();
        }

        exParams.put("vip_id", realmGet$vipId());
        exParams.put("vip_logo", realmGet$logo());

        return exParams;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public int realmGet$vipId() {
        return vipId;
    }

    @Override
    public String realmGet$vipName() {
        return vipName;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$vipId(int vipId) {
        this.vipId = vipId;
    }

    @Override
    public void realmSet$vipName(String vipName) {
        this.vipName = vipName;
    }
}
