/*
 * Holds one user photo record as a Realm model that can go through Java serialization. Each public
 * getter, isAvatarAnime and setter calls the matching realmGet$/realmSet$ method. A Realm proxy
 * subclass can override those to reach stored data, while an unmanaged instance just uses its
 * seven private fields. Nothing validates the values or relates them to each other.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

public class UserPhoto extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface {
    private String attachmentUrl;
    private boolean avatarAnime;
    private int legality;
    private String legalityResult;
    private String photoUrl;
    /**
     * pid is the only long field. type and legality are ints that nothing here checks, so any int
     * value is accepted.
     */
    private long pid;
    private int type;

    public UserPhoto() {
        // This runs only for an instance that is also a RealmObjectProxy. A plain instance keeps the defaults:
        // 0, false and null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters go through realmGet$ rather than the field, so a managed proxy returns the stored
     * value instead of the unmanaged default.
     */
    public String getAttachmentUrl() {
        return realmGet$attachmentUrl();
    }

    public int getLegality() {
        return realmGet$legality();
    }

    public String getLegalityResult() {
        return realmGet$legalityResult();
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public long getPid() {
        return realmGet$pid();
    }

    public int getType() {
        return realmGet$type();
    }

    public boolean isAvatarAnime() {
        return realmGet$avatarAnime();
    }

    /**
     * Setters pass the argument as given to realmSet$, null URLs included. On a managed proxy,
     * Realm requires the change to happen inside a write transaction.
     */
    public void setAttachmentUrl(String attachmentUrl) {
        realmSet$attachmentUrl(attachmentUrl);
    }

    public void setAvatarAnime(boolean avatarAnime) {
        realmSet$avatarAnime(avatarAnime);
    }

    public void setLegality(int legality) {
        realmSet$legality(legality);
    }

    public void setLegalityResult(String legalityResult) {
        realmSet$legalityResult(legalityResult);
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    public void setPid(long pid) {
        realmSet$pid(pid);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public String realmGet$attachmentUrl() {
        return this.attachmentUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public boolean realmGet$avatarAnime() {
        return this.avatarAnime;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public int realmGet$legality() {
        return this.legality;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public String realmGet$legalityResult() {
        return this.legalityResult;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public String realmGet$photoUrl() {
        return this.photoUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public long realmGet$pid() {
        return this.pid;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public int realmGet$type() {
        return this.type;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$attachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$avatarAnime(boolean avatarAnime) {
        this.avatarAnime = avatarAnime;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$legality(int legality) {
        this.legality = legality;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$legalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$pid(long pid) {
        this.pid = pid;
    }

    @Override // io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface
    public void realmSet$type(int type) {
        this.type = type;
    }
}
