/*
 * Holds one user's mic-light record as a Realm model that can also go through Java serialization,
 * and toMap copies only its two SVG URLs into a string-keyed map. Each public getter, isUsed and
 * setter calls the matching realmGet$ or realmSet$ method instead of touching the field. That lets
 * a Realm proxy subclass override those pairs to read and write the stored row. On a plain
 * unmanaged instance the same calls read or write the private field. No method checks its input,
 * so nulls, negatives and zeros are stored as given, and no field's value depends on another.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extending RealmObject and implementing the proxy interface together let Realm stand in a
 * subclass whose realmGet$/realmSet$ methods reach the database. The Serializable marker lets the
 * field values of an unmanaged instance go through Java object streams.
 */
public class UserMicLightInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface {
    /**
     * The time values come in two widths: buyTime and expireTime are long, while days, expireDays
     * and timeInterval are int. Arithmetic that mixes them widens the ints to long first, so 3
     * days plus a long timestamp gives a long result.
     */
    private long buyTime;
    private int days;
    private String effect;
    private int expireDays;
    private long expireTime;
    private int id;
    private int labelType;
    private String limitDesc;
    private String name;
    private int originalPrice;
    private String pic;
    /**
     * price and renewPrice are Strings while originalPrice is an int, so comparing them needs a
     * parse, and this class never performs one.
     */
    private String price;
    private String redirectLink;
    private String renewPrice;
    private int status;
    private String svgInnerUrl;
    private String svgUrl;
    private int timeInterval;
    /**
     * uid is an int here. A long uid taken from another bean must be cast to fit, and a value
     * above 2147483647 wraps when narrowed, so 2147483648L becomes -2147483648.
     */
    private int uid;
    private boolean used;

    public UserMicLightInfo() {
        // This runs only when the instance is also a RealmObjectProxy. A plain new UserMicLightInfo() skips it
        // and keeps Java defaults: 0 for numbers, false for used, null for strings.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns realmGet$ of its field rather than the field itself. Reading the field
     * directly would skip a proxy override and see the unmanaged default instead of the stored
     * value.
     */
    public long getBuyTime() {
        return realmGet$buyTime();
    }

    public int getDays() {
        return realmGet$days();
    }

    public String getEffect() {
        return realmGet$effect();
    }

    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getLabelType() {
        return realmGet$labelType();
    }

    public String getLimitDesc() {
        return realmGet$limitDesc();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public String getPic() {
        return realmGet$pic();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public String getRedirectLink() {
        return realmGet$redirectLink();
    }

    public String getRenewPrice() {
        return realmGet$renewPrice();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getSvgInnerUrl() {
        return realmGet$svgInnerUrl();
    }

    public String getSvgUrl() {
        return realmGet$svgUrl();
    }

    public int getTimeInterval() {
        return realmGet$timeInterval();
    }

    public int getUid() {
        return realmGet$uid();
    }

    public boolean isUsed() {
        return realmGet$used();
    }

    /**
     * Each setter hands its argument unchanged to realmSet$. On a managed proxy, Realm expects
     * such writes inside a write transaction. On an unmanaged instance the field is simply
     * replaced.
     */
    public void setBuyTime(long buyTime) {
        realmSet$buyTime(buyTime);
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public void setEffect(String effect) {
        realmSet$effect(effect);
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLabelType(int labelType) {
        realmSet$labelType(labelType);
    }

    public void setLimitDesc(String limitDesc) {
        realmSet$limitDesc(limitDesc);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOriginalPrice(int originalPrice) {
        realmSet$originalPrice(originalPrice);
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public void setRedirectLink(String redirectLink) {
        realmSet$redirectLink(redirectLink);
    }

    public void setRenewPrice(String renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setSvgInnerUrl(String svgInnerUrl) {
        realmSet$svgInnerUrl(svgInnerUrl);
    }

    public void setSvgUrl(String svgUrl) {
        realmSet$svgUrl(svgUrl);
    }

    public void setTimeInterval(int timeInterval) {
        realmSet$timeInterval(timeInterval);
    }

    public void setUid(int uid) {
        realmSet$uid(uid);
    }

    public void setUsed(boolean used) {
        realmSet$used(used);
    }

    /**
     * Puts the two SVG URLs under fixed keys and returns the same map it was given, so the
     * caller's map is changed in place. With null it creates and returns a new HashMap. Keys
     * already present are overwritten: a map holding vip_mic_light=a comes back holding the
     * current svgUrl instead. A null URL goes in as a null value, which HashMap accepts.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // The outer URL goes under vip_mic_light and the inner one under vip_mic_light_inner. No
        // constant ties these strings to anything else, so renaming either changes what any reader
        // of the map finds.
        map.put("vip_mic_light", realmGet$svgUrl());
        map.put("vip_mic_light_inner", realmGet$svgInnerUrl());
        return map;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public long realmGet$buyTime() {
        return this.buyTime;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$days() {
        return this.days;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$effect() {
        return this.effect;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$expireDays() {
        return this.expireDays;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public long realmGet$expireTime() {
        return this.expireTime;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$id() {
        return this.id;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$labelType() {
        return this.labelType;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$limitDesc() {
        return this.limitDesc;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$name() {
        return this.name;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$originalPrice() {
        return this.originalPrice;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$pic() {
        return this.pic;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$price() {
        return this.price;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$redirectLink() {
        return this.redirectLink;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$renewPrice() {
        return this.renewPrice;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$status() {
        return this.status;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$svgInnerUrl() {
        return this.svgInnerUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public String realmGet$svgUrl() {
        return this.svgUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$timeInterval() {
        return this.timeInterval;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public int realmGet$uid() {
        return this.uid;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public boolean realmGet$used() {
        return this.used;
    }

    /**
     * These setters assign without validation, so realmSet$days(-1) leaves days at -1 and a null
     * effect stays null.
     */
    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$buyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$effect(String effect) {
        this.effect = effect;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$expireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$labelType(int labelType) {
        this.labelType = labelType;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$limitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$originalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$redirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$renewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$svgInnerUrl(String svgInnerUrl) {
        this.svgInnerUrl = svgInnerUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$svgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$timeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface
    public void realmSet$used(boolean used) {
        this.used = used;
    }
}
