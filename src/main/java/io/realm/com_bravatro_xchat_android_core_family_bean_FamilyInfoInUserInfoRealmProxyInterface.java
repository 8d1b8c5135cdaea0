package io.realm;

/**
 * Accessors of the stored fields of FamilyInfoInUserInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface {
    public String realmGet$familyId();
    public void realmSet$familyId(String familyId);
    public String realmGet$familyName();
    public void realmSet$familyName(String familyName);
    public String realmGet$familyIcon();
    public void realmSet$familyIcon(String familyIcon);
    public String realmGet$memberCount();
    public void realmSet$memberCount(String memberCount);
}
