package io.realm;

/**
 * Accessors of the stored fields of UserVipInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface {
    public int realmGet$vipId();
    public void realmSet$vipId(int vipId);
    public String realmGet$vipName();
    public void realmSet$vipName(String vipName);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long expireTime);
    public String realmGet$logo();
    public void realmSet$logo(String logo);
}
