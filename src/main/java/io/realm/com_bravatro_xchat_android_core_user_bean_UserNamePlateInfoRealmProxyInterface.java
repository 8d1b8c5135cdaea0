/*
 * Gives a get and set pair for each stored UserNamePlateInfo field; on a managed object, calls go
 * to Realm, and writes need a transaction.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserNamePlateInfo, implemented by the bean.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserNamePlateInfoRealmProxyInterface {
    /**
     * buyTime and expireTime are Strings here.
     */
    public String realmGet$buyTime();
    public void realmSet$buyTime(String buyTime);
    public int realmGet$comeFrom();
    public void realmSet$comeFrom(int comeFrom);
    public int realmGet$days();
    public void realmSet$days(int days);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int expireDays);
    public String realmGet$expireTime();
    public void realmSet$expireTime(String expireTime);
    /**
     * namePlateName has a capital P, while nameplateId and userNameplateId do not; accessor names
     * are case-sensitive.
     */
    public String realmGet$namePlateName();
    public void realmSet$namePlateName(String namePlateName);
    public int realmGet$nameplateId();
    public void realmSet$nameplateId(int nameplateId);
    public String realmGet$pic();
    public void realmSet$pic(String pic);
    public int realmGet$price();
    public void realmSet$price(int price);
    public int realmGet$renewPrice();
    public void realmSet$renewPrice(int renewPrice);
    public int realmGet$status();
    public void realmSet$status(int status);
    public String realmGet$textDesc();
    public void realmSet$textDesc(String textDesc);
    /**
     * uid is long.
     */
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    public boolean realmGet$used();
    public void realmSet$used(boolean used);
    /**
     * userNameplateId and nameplateId are separate int columns.
     */
    public int realmGet$userNameplateId();
    public void realmSet$userNameplateId(int userNameplateId);
}
