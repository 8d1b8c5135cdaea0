package io.realm;

/**
 * Accessors of the stored fields of LevelInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface {
    public int realmGet$levelSeq();
    public void realmSet$levelSeq(int levelSeq);
    public int realmGet$amount();
    public void realmSet$amount(int amount);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$guildLarge();
    public void realmSet$guildLarge(String guildLarge);
    public String realmGet$levelName();
    public void realmSet$levelName(String levelName);
}
