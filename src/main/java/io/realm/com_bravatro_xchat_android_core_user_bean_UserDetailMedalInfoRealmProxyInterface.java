/*
 * Declares get and set pairs for the stored UserDetailMedalInfo fields. A managed instance reads
 * and writes Realm through them, and writes need a transaction.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserDetailMedalInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface {
    /**
     * uid is long, while medalId is int.
     */
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    public int realmGet$medalId();
    public void realmSet$medalId(int medalId);
    public String realmGet$medalName();
    public void realmSet$medalName(String medalName);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String picUrl);
    public int realmGet$seq();
    public void realmSet$seq(int seq);
    /**
     * The "is" prefix stays in the accessor name.
     */
    public boolean realmGet$isLightUp();
    public void realmSet$isLightUp(boolean isLightUp);
    /**
     * recvTime is stored as a String.
     */
    public String realmGet$recvTime();
    public void realmSet$recvTime(String recvTime);
    public int realmGet$type();
    public void realmSet$type(int type);
    public String realmGet$banner();
    public void realmSet$banner(String banner);
    public String realmGet$medalDesc();
    public void realmSet$medalDesc(String medalDesc);
    public String realmGet$smallIcon();
    public void realmSet$smallIcon(String smallIcon);
}
