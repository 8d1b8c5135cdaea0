/*
 * Declares a typed get and set pair for each stored HeadWearInfo field. On a managed object, these
 * calls go to the Realm database and not to the fields, and each set must happen inside a write
 * transaction. The accessor names follow the field names exactly, so renaming or retyping a field
 * changes the schema and calls for a migration.
 */
package io.realm;

/**
 * Accessors of the stored fields of HeadWearInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {
    public int realmGet$comeFrom();
    public void realmSet$comeFrom(int comeFrom);
    /**
     * createTime and updateTime are kept as long values.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public int realmGet$days();
    public void realmSet$days(int days);
    public String realmGet$effect();
    public void realmSet$effect(String effect);
    /**
     * enable and used are both boolean columns, never null.
     */
    public boolean realmGet$enable();
    public void realmSet$enable(boolean enable);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int expireDays);
    public int realmGet$headwearId();
    public void realmSet$headwearId(int headwearId);
    public String realmGet$headwearName();
    public void realmSet$headwearName(String headwearName);
    public int realmGet$labelType();
    public void realmSet$labelType(int labelType);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String limitDesc);
    public String realmGet$name();
    public void realmSet$name(String name);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int originalPrice);
    public String realmGet$pic();
    public void realmSet$pic(String pic);
    /**
     * Here price, renewPrice and originalPrice are all int, unlike CarInfo, where price and
     * renewPrice are long.
     */
    public int realmGet$price();
    public void realmSet$price(int price);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String redirectLink);
    public int realmGet$renewPrice();
    public void realmSet$renewPrice(int renewPrice);
    /**
     * seq is a plain int column that defaults to 0.
     */
    public int realmGet$seq();
    public void realmSet$seq(int seq);
    public int realmGet$status();
    public void realmSet$status(int status);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String svgUrl);
    public String realmGet$tagDesc();
    public void realmSet$tagDesc(String tagDesc);
    public String realmGet$tagSecondDesc();
    public void realmSet$tagSecondDesc(String tagSecondDesc);
    public String realmGet$tagSkipUrl();
    public void realmSet$tagSkipUrl(String tagSkipUrl);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String tagUrl);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int timeInterval);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    /**
     * used sits alongside enable as a separate boolean.
     */
    public boolean realmGet$used();
    public void realmSet$used(boolean used);
}
