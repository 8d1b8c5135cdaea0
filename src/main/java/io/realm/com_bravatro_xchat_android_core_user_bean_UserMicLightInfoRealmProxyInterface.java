/*
 * Provides get and set pairs for every stored UserMicLightInfo field. For managed objects these go
 * through Realm, and each setter must run within a write transaction. Changing a field's name or
 * type changes the schema and needs a migration.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserMicLightInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface {
    /**
     * uid is an int here, so code holding a long uid must convert it.
     */
    public int realmGet$uid();
    public void realmSet$uid(int uid);
    public int realmGet$id();
    public void realmSet$id(int id);
    public boolean realmGet$used();
    public void realmSet$used(boolean used);
    /**
     * buyTime and expireTime are long values.
     */
    public long realmGet$buyTime();
    public void realmSet$buyTime(long buyTime);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long expireTime);
    public int realmGet$status();
    public void realmSet$status(int status);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int expireDays);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$pic();
    public void realmSet$pic(String pic);
    public String realmGet$effect();
    public void realmSet$effect(String effect);
    /**
     * price and renewPrice are Strings, so any arithmetic has to parse them first.
     */
    public String realmGet$price();
    public void realmSet$price(String price);
    public String realmGet$renewPrice();
    public void realmSet$renewPrice(String renewPrice);
    public int realmGet$days();
    public void realmSet$days(int days);
    public int realmGet$labelType();
    public void realmSet$labelType(int labelType);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String limitDesc);
    /**
     * originalPrice is an int, unlike price and renewPrice.
     */
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int originalPrice);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String redirectLink);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int timeInterval);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String svgUrl);
    public String realmGet$svgInnerUrl();
    public void realmSet$svgInnerUrl(String svgInnerUrl);
}
