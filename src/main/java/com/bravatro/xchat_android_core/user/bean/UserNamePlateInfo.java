/*
 * Holds one user's nameplate record as a Realm model that can travel through Java serialization or
 * an Android Parcel, and toMap copies its picture and text description into a string-keyed map.
 * The public accessors route through realmGet$/realmSet$ so that a Realm proxy subclass can
 * redirect them to stored data. writeToParcel and the Parcel constructor are a pair that must move
 * the same 15 values in the same order. If they drift, every value after the first mismatch is
 * read into the wrong field. textDesc has no public getter or setter and is reached only through
 * realmGet$/realmSet$, the parcel and toMap.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_bravatro_xchat_android_core_user_bean_UserNamePlateInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserNamePlateInfo extends RealmObject implements Serializable, Parcelable, com_bravatro_xchat_android_core_user_bean_UserNamePlateInfoRealmProxyInterface {
    /**
     * Android finds this creator through the static field named CREATOR when unparcelling.
     * createFromParcel hands the parcel to the protected constructor. newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<UserNamePlateInfo> CREATOR = new Parcelable.Creator<UserNamePlateInfo>() {

        @Override // android.os.Parcelable.Creator
        public UserNamePlateInfo createFromParcel(Parcel parcel) {
            return new UserNamePlateInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public UserNamePlateInfo[] newArray(int size) {
            return new UserNamePlateInfo[size];
        }
    };
    /**
     * buyTime and expireTime are Strings in this class, unlike the long timestamps in
     * UserMicLightInfo. They are copied as text and never parsed here.
     */
    private String buyTime;
    private int comeFrom;
    private int days;
    private int expireDays;
    private String expireTime;
    private String namePlateName;
    private int nameplateId;
    private String pic;
    private int price;
    private int renewPrice;
    private int status;
    private String textDesc;
    /**
     * uid is a long and crosses the parcel with writeLong/readLong, so it keeps its full 64-bit
     * range.
     */
    private long uid;
    private boolean used;
    private int userNameplateId;

    /**
     * Returns 0 because the parcel carries only ints, a long, a byte and strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only an instance that is a RealmObjectProxy gets its object context injected. A plain new
     * instance keeps 0, false and null in every field.
     */
    public UserNamePlateInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBuyTime() {
        return realmGet$buyTime();
    }

    public int getComeFrom() {
        return realmGet$comeFrom();
    }

    public int getDays() {
        return realmGet$days();
    }

    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public String getExpireTime() {
        return realmGet$expireTime();
    }

    public String getNamePlateName() {
        return realmGet$namePlateName();
    }

    public int getNameplateId() {
        return realmGet$nameplateId();
    }

    public String getPic() {
        return realmGet$pic();
    }

    public int getPrice() {
        return realmGet$price();
    }

    public int getRenewPrice() {
        return realmGet$renewPrice();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public long getUid() {
        return realmGet$uid();
    }

    public int getUserNameplateId() {
        return realmGet$userNameplateId();
    }

    public boolean isUsed() {
        return realmGet$used();
    }

    public void setBuyTime(String buyTime) {
        realmSet$buyTime(buyTime);
    }

    public void setComeFrom(int comeFrom) {
        realmSet$comeFrom(comeFrom);
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public void setExpireTime(String expireTime) {
        realmSet$expireTime(expireTime);
    }

    public void setNamePlateName(String namePlateName) {
        realmSet$namePlateName(namePlateName);
    }

    public void setNameplateId(int nameplateId) {
        realmSet$nameplateId(nameplateId);
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public void setRenewPrice(int renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public void setUsed(boolean used) {
        realmSet$used(used);
    }

    public void setUserNameplateId(int userNameplateId) {
        realmSet$userNameplateId(userNameplateId);
    }

    /**
     * Writes pic and textDesc into the given map, or into a new HashMap when the argument is null,
     * and returns that same map. Existing entries under name_plate_pic or name_plate_textDesc are
     * replaced. Calling it on the map already returned by UserMicLightInfo.toMap leaves that map
     * holding all four keys.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("name_plate_pic", realmGet$pic());
        map.put("name_plate_textDesc", realmGet$textDesc());
        return map;
    }

    /**
     * Writes 15 values and does not use the flags argument. used is packed as one byte, 1 for true
     * and 0 for false. Null strings are allowed, and Parcel writes them and reads them back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(realmGet$userNameplateId());
        parcel.writeLong(realmGet$uid());
        parcel.writeInt(realmGet$nameplateId());
        parcel.writeString(realmGet$namePlateName());
        parcel.writeByte(realmGet$used() ? (byte) 1 : 0);
        parcel.writeString(realmGet$buyTime());
        parcel.writeString(realmGet$expireTime());
        parcel.writeInt(realmGet$expireDays());
        parcel.writeInt(realmGet$status());
        parcel.writeString(realmGet$pic());
        parcel.writeInt(realmGet$price());
        parcel.writeInt(realmGet$renewPrice());
        parcel.writeInt(realmGet$days());
        parcel.writeInt(realmGet$comeFrom());
        // textDesc is written last, so a new value appended after it in both methods leaves every
        // earlier position unchanged. A value inserted anywhere else must be mirrored at the same
        // position in the constructor.
        parcel.writeString(realmGet$textDesc());
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it. The RealmObjectProxy check comes
     * before the reads, so the setters below run on an instance that has already been through it.
     */
    protected UserNamePlateInfo(Parcel parcel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userNameplateId(parcel.readInt());
        realmSet$uid(parcel.readLong());
        realmSet$nameplateId(parcel.readInt());
        realmSet$namePlateName(parcel.readString());
        // Any nonzero byte reads as true, so the 1 written for true comes back true and 0 gives
        // false.
        realmSet$used(parcel.readByte() != 0);
        realmSet$buyTime(parcel.readString());
        realmSet$expireTime(parcel.readString());
        realmSet$expireDays(parcel.readInt());
        realmSet$status(parcel.readInt());
        realmSet$pic(parcel.readString());
        realmSet$price(parcel.readInt());
        realmSet$renewPrice(parcel.readInt());
        realmSet$days(parcel.readInt());
        realmSet$comeFrom(parcel.readInt());
        realmSet$textDesc(parcel.readString());
    }

    /**
     * These realmGet$/realmSet$ methods read and write the fields directly. The public accessors
     * above call them, so an overriding proxy subclass sees every access.
     */
    @Override // io.realm.i
    public String realmGet$buyTime() {
        return this.buyTime;
    }

    @Override // io.realm.i
    public int realmGet$comeFrom() {
        return this.comeFrom;
    }

    @Override // io.realm.i
    public int realmGet$days() {
        return this.days;
    }

    @Override // io.realm.i
    public int realmGet$expireDays() {
        return this.expireDays;
    }

    @Override // io.realm.i
    public String realmGet$expireTime() {
        return this.expireTime;
    }

    @Override // io.realm.i
    public String realmGet$namePlateName() {
        return this.namePlateName;
    }

    @Override // io.realm.i
    public int realmGet$nameplateId() {
        return this.nameplateId;
    }

    @Override // io.realm.i
    public String realmGet$pic() {
        return this.pic;
    }

    @Override // io.realm.i
    public int realmGet$price() {
        return this.price;
    }

    @Override // io.realm.i
    public int realmGet$renewPrice() {
        return this.renewPrice;
    }

    @Override // io.realm.i
    public int realmGet$status() {
        return this.status;
    }

    @Override // io.realm.i
    public String realmGet$textDesc() {
        return this.textDesc;
    }

    @Override // io.realm.i
    public long realmGet$uid() {
        return this.uid;
    }

    @Override // io.realm.i
    public boolean realmGet$used() {
        return this.used;
    }

    @Override // io.realm.i
    public int realmGet$userNameplateId() {
        return this.userNameplateId;
    }

    /**
     * No setter validates its argument: a null string or a negative count is stored as given and
     * is parcelled as is.
     */
    @Override // io.realm.i
    public void realmSet$buyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    @Override // io.realm.i
    public void realmSet$comeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override // io.realm.i
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override // io.realm.i
    public void realmSet$expireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    @Override // io.realm.i
    public void realmSet$expireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override // io.realm.i
    public void realmSet$namePlateName(String namePlateName) {
        this.namePlateName = namePlateName;
    }

    @Override // io.realm.i
    public void realmSet$nameplateId(int nameplateId) {
        this.nameplateId = nameplateId;
    }

    @Override // io.realm.i
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override // io.realm.i
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override // io.realm.i
    public void realmSet$renewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    @Override // io.realm.i
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override // io.realm.i
    public void realmSet$textDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    @Override // io.realm.i
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override // io.realm.i
    public void realmSet$used(boolean used) {
        this.used = used;
    }

    @Override // io.realm.i
    public void realmSet$userNameplateId(int userNameplateId) {
        this.userNameplateId = userNameplateId;
    }
}
