/*
 * Holds one user's ranking entry as a Realm model that can go through Java serialization. It holds
 * 11 fields: the user's avatar, nick and gender, several int counters, a long goldAmount and a
 * ranking type string. Each public getter and setter calls the matching realmGet$/realmSet$
 * method, so a Realm proxy subclass can override those to read and write stored data. On an
 * unmanaged instance they only touch the private fields. No method checks or relates values, and
 * there is no toMap or parcel support here.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * RealmObject supplies the managed-object machinery and the proxy interface declares the
 * realmGet$/realmSet$ pairs. Serializable lets unmanaged instances go through Java object streams.
 */
public class UserRankInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface {
    private String avatar;
    private int charmSeq;
    /**
     * erbanNo, charmSeq, experSeq and ranking are plain ints stored as given. Nothing keeps
     * ranking unique or in order across instances.
     */
    private int erbanNo;
    private int experSeq;
    private String experUrl;
    private int gender;
    /**
     * goldAmount is the only long field, so an amount above 2147483647 fits here though it would
     * not fit in the int fields.
     */
    private long goldAmount;
    private String nick;
    private int ranking;
    private String rankingType;
    /**
     * uid is an int. Copying a long uid such as UserNamePlateInfo's needs an explicit cast, and
     * 2147483648L would wrap to -2147483648.
     */
    private int uid;

    public UserRankInfo() {
        // This runs only when the instance is also a RealmObjectProxy. A plain instance keeps
        // Java defaults.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns realmGet$ of its field, so a managed proxy answers from stored data
     * rather than from the unmanaged field.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getCharmSeq() {
        return realmGet$charmSeq();
    }

    public int getErbanNo() {
        return realmGet$erbanNo();
    }

    public int getExperSeq() {
        return realmGet$experSeq();
    }

    public String getExperUrl() {
        return realmGet$experUrl();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public long getGoldAmount() {
        return realmGet$goldAmount();
    }

    public String getNick() {
        return realmGet$nick();
    }

    public int getRanking() {
        return realmGet$ranking();
    }

    public String getRankingType() {
        return realmGet$rankingType();
    }

    public int getUid() {
        return realmGet$uid();
    }

    /**
     * Setters forward the argument unchanged to realmSet$. A null nick or avatar is stored as
     * null, and on a managed proxy the write must run inside a Realm write transaction.
     */
    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setCharmSeq(int charmSeq) {
        realmSet$charmSeq(charmSeq);
    }

    public void setErbanNo(int erbanNo) {
        realmSet$erbanNo(erbanNo);
    }

    public void setExperSeq(int experSeq) {
        realmSet$experSeq(experSeq);
    }

    public void setExperUrl(String experUrl) {
        realmSet$experUrl(experUrl);
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setGoldAmount(long goldAmount) {
        realmSet$goldAmount(goldAmount);
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public void setRanking(int ranking) {
        realmSet$ranking(ranking);
    }

    public void setRankingType(String rankingType) {
        realmSet$rankingType(rankingType);
    }

    public void setUid(int uid) {
        realmSet$uid(uid);
    }

    /**
     * These pairs read and write the private fields directly and are the methods a proxy subclass
     * overrides. Code that bypasses the public accessors should still call these rather than the
     * fields, so it stays in step with that override.
     */
    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public int realmGet$charmSeq() {
        return this.charmSeq;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public int realmGet$erbanNo() {
        return this.erbanNo;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public int realmGet$experSeq() {
        return this.experSeq;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public String realmGet$experUrl() {
        return this.experUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public int realmGet$gender() {
        return this.gender;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public long realmGet$goldAmount() {
        return this.goldAmount;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public String realmGet$nick() {
        return this.nick;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public int realmGet$ranking() {
        return this.ranking;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public String realmGet$rankingType() {
        return this.rankingType;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public int realmGet$uid() {
        return this.uid;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$charmSeq(int charmSeq) {
        this.charmSeq = charmSeq;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$erbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$experSeq(int experSeq) {
        this.experSeq = experSeq;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$experUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$goldAmount(long goldAmount) {
        this.goldAmount = goldAmount;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$ranking(int ranking) {
        this.ranking = ranking;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$rankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }
}
