/*
 * Realm-stored copy of the family fields shown in a user's profile. Instead of Lombok, it
 * implements Realm's generated proxy interface by hand. Each realmGet$/realmSet$ pair reads or
 * writes one private field directly, which is the accessor shape that interface requires.
 * memberCount is kept as a String, not a number.
 */
package com.bravatro.xchat_android_core.family.bean;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface;

/**
 * 用户资料中的家族信息
 */
public class FamilyInfoInUserInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface {
    private String familyId;
    private String familyName;
    private String familyIcon;
    private String memberCount;

    @Override
    public String realmGet$familyId() {
        return familyId;
    }

    @Override
    public void realmSet$familyId(String familyId) {
        this.familyId = familyId;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public String realmGet$familyIcon() {
        return familyIcon;
    }

    @Override
    public void realmSet$familyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    @Override
    public String realmGet$memberCount() {
        return memberCount;
    }

    /**
     * Stored as text, so callers must parse it before doing any arithmetic.
     */
    @Override
    public void realmSet$memberCount(String memberCount) {
        this.memberCount = memberCount;
    }
}
