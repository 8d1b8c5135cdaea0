/*
 * Describes one car item as both a Gson-parsed network model and a Realm-storable object. Every
 * public getter and setter goes through a matching realmGet$/realmSet$ method instead of touching
 * the field, so a Realm proxy subclass can supply stored values while a plain instance reads its
 * own fields. The constructor sets sentinel defaults that parsing keeps when a key is absent.
 * Equality rests on the car id alone, and toMap copies the name into a map under CAR_NAME.
 */
package com.bravatro.xchat_android_core.decoration.car.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：座驾 bean
 */
@SuppressWarnings("all")
public class CarInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {

    /**
     * Key under which toMap stores the car name.
     */
    public static final String CAR_NAME = "carName";

    /**
     * 座驾id
     */
    @SerializedName("id")
    private int carId;
    /**
     * 座驾名称
     */
    private String name;
    /**
     * 座驾特效描述
     */
    @SerializedName("effect")
    private String effect;
    /**
     * 价格
     */
    private long price;
    /**
     * 图片
     */
    private String pic;
    /**
     * 购买有效期
     */
    private int days;
    /**
     * 剩余天数
     */
    @SerializedName("expireDate")
    private int remainingDay;
    /**
     * 是否被使用
     */
    private int using;
    /**
     * 过期时间
     */
    public int expireDays;
    /**
     * 原始价格
     */
    private int originalPrice;
    /**
     * 是否赠送
     */
    private boolean isGive;
    /**
     * 是否只有贵族可以购买
     */
    private int nobleId;

    private String tagUrl;

    private String tagDesc;

    private String tagSecondDesc;

    /**
     * limitType, expireDays and status are public, so code can change them directly without going
     * through the realmSet$ path that the setters use.
     */
    public int limitType;

    private String limitDesc;

    /**
     * Their values 0 to 4 line up with the label codes listed in the labelType comment, though
     * nothing in this class ties the two together.
     */
    public static final int TAG_TYPE_NORMAL = 0;
    public static final int TAG_TYPE_NEW = 1;
    public static final int TAG_TYPE_DISCOUNT = 2;
    public static final int TAG_TYPE_LIMIT = 3;
    public static final int TAG_TYPE_EXCLUSIVE = 4;

    /**
     * Codes for the status field; the constructor starts every instance at STATUS_INVALID, so a
     * car whose JSON has no status stays invalid.
     */
    public static final int STATUS_INVALID = 0;
    public static final int STATUS_OFF_SHELF = 1;
    public static final int STATUS_OUT_OF_DATE = 2;
    public static final int STATUS_USER_CAN_USE = 3;
    public int status;

    private String redirectLink;

    /**
     * 0：普通标签  1：新上架标签  2：每日/特惠标签    3：限时标签   4：特权标签
     */
    private int labelType;

    private String tagSkipUrl;

    private long renewPrice;

    /**
     * Each getter and setter from here to the constructor is a one-line pass-through to the
     * matching realmGet$ or realmSet$ method.
     */
    public long getRenewPrice() {
        return realmGet$renewPrice();
    }

    public void setRenewPrice(long renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public String getTagSkipUrl() {
        return realmGet$tagSkipUrl();
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        realmSet$tagSkipUrl(tagSkipUrl);
    }

    public int getLabelType() {
        return realmGet$labelType();
    }

    public void setLabelType(int labelType) {
        realmSet$labelType(labelType);
    }

    public String getRedirectLink() {
        return realmGet$redirectLink();
    }

    public void setRedirectLink(String redirectLink) {
        realmSet$redirectLink(redirectLink);
    }

    public String getLimitDesc() {
        return realmGet$limitDesc();
    }

    public void setLimitDesc(String limitDesc) {
        realmSet$limitDesc(limitDesc);
    }

    public int getLimitType() {
        return realmGet$limitType();
    }

    public void setLimitType(int limitType) {
        realmSet$limitType(limitType);
    }

    public boolean isGive() {
        return realmGet$isGive();
    }

    public void setGive(boolean give) {
        realmSet$isGive(give);
    }

    public String getTagSecondDesc() {
        return realmGet$tagSecondDesc();
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        realmSet$tagSecondDesc(tagSecondDesc);
    }

    public String getTagDesc() {
        return realmGet$tagDesc();
    }

    public void setTagDesc(String tagDesc) {
        realmSet$tagDesc(tagDesc);
    }

    public String getTagUrl() {
        return realmGet$tagUrl();
    }

    public void setTagUrl(String tagUrl) {
        realmSet$tagUrl(tagUrl);
    }

    public int getNobleId() {
        return realmGet$nobleId();
    }

    public void setNobleId(int nobleId) {
        realmSet$nobleId(nobleId);
    }

    public int getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public void setOriginalPrice(int originalPrice) {
        realmSet$originalPrice(originalPrice);
    }

    /**
     * Only a stored value of exactly 1 counts as in use; 0, 2 or -1 all give false, while getUsing
     * returns the raw number.
     */
    public boolean isUsing() {
        return realmGet$using() == 1;
    }

    public int getUsing() {
        return realmGet$using();
    }

    public void setUsing(int using) {
        realmSet$using(using);
    }

    /**
     * Gson builds objects through this no-argument constructor, so keys missing from the JSON
     * leave these values in place. A -1 in remainingDay, which is filled from the JSON key
     * expireDate, or in days, tells an unset count apart from a real zero.
     */
    public CarInfo() {
        realmSet$remainingDay(-1);
        realmSet$days(-1);
        realmSet$status(CarInfo.STATUS_INVALID);
    }

    public int getCarId() {
        return realmGet$carId();
    }

    public void setCarId(int carId) {
        realmSet$carId(carId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEffect() {
        return realmGet$effect();
    }

    public void setEffect(String effect) {
        realmSet$effect(effect);
    }

    public long getPrice() {
        return realmGet$price();
    }

    public void setPrice(long price) {
        realmSet$price(price);
    }

    public String getPic() {
        return realmGet$pic();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public int getRemainingDay() {
        return realmGet$remainingDay();
    }

    public void setRemainingDay(int remainingDay) {
        realmSet$remainingDay(remainingDay);
    }

    /**
     * expireDays has no JSON name override and is separate from remainingDay, which is the field
     * parsed from expireDate.
     */
    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Two cars are equal when their ids match, whatever their name, price or status, so two
     * CarInfo objects parsed from different lists with the same id count as one item in a Set. The
     * getClass test means objects of different runtime classes, such as a subclass and a plain
     * instance, are never equal even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarInfo carInfo = (CarInfo) o;
        return realmGet$carId() == carInfo.realmGet$carId();
    }

    /**
     * Returns the id itself, which keeps hashCode consistent with equals: equal ids always give
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return realmGet$carId();
    }

    /**
     * Reads the name from the car argument, not from this object. A null map gets a new HashMap;
     * otherwise the caller's map is changed in place and returned, and any existing carName entry
     * is overwritten. A null car throws NullPointerException.
     */
    public Map<String, Object> toMap(Map<String, Object> map, CarInfo car) {
        Map<String, Object> param = map;
        if (param == null) {
          param = new HashMap<>();
        }
        param.put(CarInfo.CAR_NAME, car.getName());
        return param;
    }

    /**
     * Field-level accessors required by the Realm proxy interface; here they simply read and write
     * the fields, and every public getter and setter above goes through them.
     */
    @Override
    public int realmGet$carId() {
        return carId;
    }

    @Override
    public void realmSet$carId(int carId) {
        this.carId = carId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public long realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(long price) {
        this.price = price;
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
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public int realmGet$remainingDay() {
        return remainingDay;
    }

    @Override
    public void realmSet$remainingDay(int remainingDay) {
        this.remainingDay = remainingDay;
    }

    @Override
    public int realmGet$using() {
        return using;
    }

    @Override
    public void realmSet$using(int using) {
        this.using = using;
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
    public int realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public void realmSet$originalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public boolean realmGet$isGive() {
        return isGive;
    }

    @Override
    public void realmSet$isGive(boolean isGive) {
        this.isGive = isGive;
    }

    @Override
    public int realmGet$nobleId() {
        return nobleId;
    }

    @Override
    public void realmSet$nobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    @Override
    public String realmGet$tagUrl() {
        return tagUrl;
    }

    @Override
    public void realmSet$tagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public String realmGet$tagDesc() {
        return tagDesc;
    }

    @Override
    public void realmSet$tagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    @Override
    public String realmGet$tagSecondDesc() {
        return tagSecondDesc;
    }

    @Override
    public void realmSet$tagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    @Override
    public int realmGet$limitType() {
        return limitType;
    }

    @Override
    public void realmSet$limitType(int limitType) {
        this.limitType = limitType;
    }

    @Override
    public String realmGet$limitDesc() {
        return limitDesc;
    }

    @Override
    public void realmSet$limitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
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
    public String realmGet$redirectLink() {
        return redirectLink;
    }

    @Override
    public void realmSet$redirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    @Override
    public int realmGet$labelType() {
        return labelType;
    }

    @Override
    public void realmSet$labelType(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public String realmGet$tagSkipUrl() {
        return tagSkipUrl;
    }

    @Override
    public void realmSet$tagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    @Override
    public long realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public void realmSet$renewPrice(long renewPrice) {
        this.renewPrice = renewPrice;
    }
}
