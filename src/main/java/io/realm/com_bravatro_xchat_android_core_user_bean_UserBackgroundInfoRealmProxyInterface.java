/*
 * Declares realmGet$ and realmSet$ pairs for fourteen values of one record, mixing int, long,
 * String and boolean types. Unlike the long uid in the other interfaces of this package, uid here
 * is an int, so a value passed to realmSet$uid has to fit in 32 bits.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public int realmGet$uid();
    public void realmSet$uid(int uid);
    public int realmGet$personalBackgroundId();
    public void realmSet$personalBackgroundId(int personalBackgroundId);
    public String realmGet$personalBackgroundName();
    public void realmSet$personalBackgroundName(String personalBackgroundName);
    /**
     * 图片地址
     */
    public String realmGet$pic();
    public void realmSet$pic(String pic);
    /**
     * 过期时间
     */
    public long realmGet$expireTime();
    public void realmSet$expireTime(long expireTime);
    public int realmGet$status();
    public void realmSet$status(int status);
    /**
     * 总天数
     */
    public int realmGet$days();
    public void realmSet$days(int days);
    public String realmGet$effect();
    public void realmSet$effect(String effect);
    public boolean realmGet$used();
    public void realmSet$used(boolean used);
    /**
     * 过期天数
     */
    public int realmGet$expireDays();
    public void realmSet$expireDays(int expireDays);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public int realmGet$comeFrom();
    public void realmSet$comeFrom(int comeFrom);
}
