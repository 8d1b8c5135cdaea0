/*
 * Each stored CarInfo field has a getter and setter pair here. Realm routes the bean's field
 * access through them, so on a managed object they read and write the database. On a managed
 * object, setters must run inside a write transaction. Adding, renaming or retyping a pair changes
 * the schema and needs a migration.
 */
package io.realm;

/**
 * Accessors of the stored fields of CarInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {
    /**
     * The int, long and boolean columns here cannot be null; an unset one reads as 0 or false.
     */
    public int realmGet$carId();
    public void realmSet$carId(int carId);
    public int realmGet$days();
    public void realmSet$days(int days);
    public String realmGet$effect();
    public void realmSet$effect(String effect);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int expireDays);
    /**
     * The accessor name keeps the field's "is" prefix: realmGet$isGive.
     */
    public boolean realmGet$isGive();
    public void realmSet$isGive(boolean isGive);
    public int realmGet$labelType();
    public void realmSet$labelType(int labelType);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String limitDesc);
    public int realmGet$limitType();
    public void realmSet$limitType(int limitType);
    public String realmGet$name();
    public void realmSet$name(String name);
    public int realmGet$nobleId();
    public void realmSet$nobleId(int nobleId);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int originalPrice);
    public String realmGet$pic();
    public void realmSet$pic(String pic);
    /**
     * price and renewPrice are long, while originalPrice is int, so comparing them widens
     * originalPrice.
     */
    public long realmGet$price();
    public void realmSet$price(long price);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String redirectLink);
    public int realmGet$remainingDay();
    public void realmSet$remainingDay(int remainingDay);
    public long realmGet$renewPrice();
    public void realmSet$renewPrice(long renewPrice);
    public int realmGet$status();
    public void realmSet$status(int status);
    public String realmGet$tagDesc();
    public void realmSet$tagDesc(String tagDesc);
    public String realmGet$tagSecondDesc();
    public void realmSet$tagSecondDesc(String tagSecondDesc);
    public String realmGet$tagSkipUrl();
    public void realmSet$tagSkipUrl(String tagSkipUrl);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String tagUrl);
    /**
     * using is stored as an int, not a boolean.
     */
    public int realmGet$using();
    public void realmSet$using(int using);
}
