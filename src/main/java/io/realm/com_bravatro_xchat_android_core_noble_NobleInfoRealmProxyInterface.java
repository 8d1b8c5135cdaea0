/*
 * Gives get and set access to each stored NobleInfo field. On a managed instance these go to
 * Realm, and setters need an open write transaction. Changing the pairs changes the schema and
 * needs a migration.
 */
package io.realm;

/**
 * Accessors of the stored fields of NobleInfo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {
    public int realmGet$level();
    public void realmSet$level(int level);
    public String realmGet$badge();
    public void realmSet$badge(String badge);
    public String realmGet$headWear();
    public void realmSet$headWear(String headWear);
    public String realmGet$cardBg();
    public void realmSet$cardBg(String cardBg);
    public String realmGet$zoneBg();
    public void realmSet$zoneBg(String zoneBg);
    public String realmGet$openEffect();
    public void realmSet$openEffect(String openEffect);
    public String realmGet$banner();
    public void realmSet$banner(String banner);
    public String realmGet$bubble();
    public void realmSet$bubble(String bubble);
    public String realmGet$halo();
    public void realmSet$halo(String halo);
    public String realmGet$roomBg();
    public void realmSet$roomBg(String roomBg);
    /**
     * expire is a long, while the other numbers are int.
     */
    public long realmGet$expire();
    public void realmSet$expire(long expire);
    /**
     * enterHide and rankHide are ints, not booleans.
     */
    public int realmGet$enterHide();
    public void realmSet$enterHide(int enterHide);
    public int realmGet$rankHide();
    public void realmSet$rankHide(int rankHide);
    public int realmGet$goodNum();
    public void realmSet$goodNum(int goodNum);
    public int realmGet$recomCount();
    public void realmSet$recomCount(int recomCount);
    public String realmGet$name();
    public void realmSet$name(String name);
}
