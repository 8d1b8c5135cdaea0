/*
 * Holds one user's noble-rank data as a Realm-persisted, Serializable object: an int level, a set
 * of string decoration fields, an expire value, several int flags and counts, and a name. Every
 * public getter and setter only forwards to the matching realmGet$/realmSet$ method, and in this
 * class those methods read or write the private field directly. The forwarding lets Realm's
 * generated proxy subclass, which overrides each realmGet$/realmSet$ pair, send reads and writes
 * of a managed object to the database, while an unmanaged instance keeps its values in the fields.
 * NobleProtocol.DataBean carries one of these objects.
 */
package com.bravatro.xchat_android_core.noble;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface;

/**
 * 贵族信息
 */
public class NobleInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {
    /**
     * Level is stored as given; nothing in this class checks its range, so zero and negative
     * values pass through unchanged.
     */
    private int level;
    /**
     * The string fields from here through roomBg are stored and returned unchanged, null included;
     * this class never parses or validates them.
     */
    private String badge;
    private String headWear;
    private String cardBg;
    private String zoneBg;
    private String openEffect;
    private String banner;
    private String bubble;
    private String halo;
    private String roomBg;
    /**
     * Expire is a long, so it can hold values beyond the int range; this class fixes no unit and
     * makes no comparison against it, leaving that to callers.
     */
    private long expire;
    /**
     * enterHide, rankHide, goodNum and recomCount are plain ints with no bounds, and they read as
     * Java's default 0 until set.
     */
    private int enterHide;
    private int rankHide;
    private int goodNum;
    private int recomCount;
    /**
     * Like the other reference fields, name stays null until a setter assigns it.
     */
    private String name;

    /**
     * Reads go through realmGet$level rather than the field, so a managed instance returns the
     * stored database value instead of the unused field.
     */
    public int getLevel() {
        return realmGet$level();
    }

    /**
     * Writes also go through realmSet$level; on a managed object, Realm accepts such a write only
     * inside a write transaction.
     */
    public void setLevel(int level) {
        realmSet$level(level);
    }

    public String getBadge() {
        return realmGet$badge();
    }

    public void setBadge(String badge) {
        realmSet$badge(badge);
    }

    public String getHeadWear() {
        return realmGet$headWear();
    }

    public void setHeadWear(String headWear) {
        realmSet$headWear(headWear);
    }

    public String getCardBg() {
        return realmGet$cardBg();
    }

    public void setCardBg(String cardBg) {
        realmSet$cardBg(cardBg);
    }

    public String getZoneBg() {
        return realmGet$zoneBg();
    }

    public void setZoneBg(String zoneBg) {
        realmSet$zoneBg(zoneBg);
    }

    public String getOpenEffect() {
        return realmGet$openEffect();
    }

    public void setOpenEffect(String openEffect) {
        realmSet$openEffect(openEffect);
    }

    public String getBanner() {
        return realmGet$banner();
    }

    public void setBanner(String banner) {
        realmSet$banner(banner);
    }

    public String getBubble() {
        return realmGet$bubble();
    }

    public void setBubble(String bubble) {
        realmSet$bubble(bubble);
    }

    public String getHalo() {
        return realmGet$halo();
    }

    public void setHalo(String halo) {
        realmSet$halo(halo);
    }

    public String getRoomBg() {
        return realmGet$roomBg();
    }

    public void setRoomBg(String roomBg) {
        realmSet$roomBg(roomBg);
    }

    /**
     * Returns the expire value as stored; this class never decides whether it has passed.
     */
    public long getExpire() {
        return realmGet$expire();
    }

    public void setExpire(long expire) {
        realmSet$expire(expire);
    }

    public int getEnterHide() {
        return realmGet$enterHide();
    }

    public void setEnterHide(int enterHide) {
        realmSet$enterHide(enterHide);
    }

    public int getRankHide() {
        return realmGet$rankHide();
    }

    public void setRankHide(int rankHide) {
        realmSet$rankHide(rankHide);
    }

    public int getGoodNum() {
        return realmGet$goodNum();
    }

    public void setGoodNum(int goodNum) {
        realmSet$goodNum(goodNum);
    }

    public int getRecomCount() {
        return realmGet$recomCount();
    }

    public void setRecomCount(int recomCount) {
        realmSet$recomCount(recomCount);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * The realmGet$/realmSet$ pairs from here to the end implement the Realm proxy interface and
     * are the only code that touches the private fields on a plain instance. A field added later
     * should follow the same pattern: a pair here plus a forwarding getter and setter above.
     */
    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public String realmGet$badge() {
        return badge;
    }

    @Override
    public void realmSet$badge(String badge) {
        this.badge = badge;
    }

    @Override
    public String realmGet$headWear() {
        return headWear;
    }

    @Override
    public void realmSet$headWear(String headWear) {
        this.headWear = headWear;
    }

    @Override
    public String realmGet$cardBg() {
        return cardBg;
    }

    @Override
    public void realmSet$cardBg(String cardBg) {
        this.cardBg = cardBg;
    }

    @Override
    public String realmGet$zoneBg() {
        return zoneBg;
    }

    @Override
    public void realmSet$zoneBg(String zoneBg) {
        this.zoneBg = zoneBg;
    }

    @Override
    public String realmGet$openEffect() {
        return openEffect;
    }

    @Override
    public void realmSet$openEffect(String openEffect) {
        this.openEffect = openEffect;
    }

    @Override
    public String realmGet$banner() {
        return banner;
    }

    @Override
    public void realmSet$banner(String banner) {
        this.banner = banner;
    }

    @Override
    public String realmGet$bubble() {
        return bubble;
    }

    @Override
    public void realmSet$bubble(String bubble) {
        this.bubble = bubble;
    }

    @Override
    public String realmGet$halo() {
        return halo;
    }

    @Override
    public void realmSet$halo(String halo) {
        this.halo = halo;
    }

    @Override
    public String realmGet$roomBg() {
        return roomBg;
    }

    @Override
    public void realmSet$roomBg(String roomBg) {
        this.roomBg = roomBg;
    }

    @Override
    public long realmGet$expire() {
        return expire;
    }

    @Override
    public void realmSet$expire(long expire) {
        this.expire = expire;
    }

    @Override
    public int realmGet$enterHide() {
        return enterHide;
    }

    @Override
    public void realmSet$enterHide(int enterHide) {
        this.enterHide = enterHide;
    }

    @Override
    public int realmGet$rankHide() {
        return rankHide;
    }

    @Override
    public void realmSet$rankHide(int rankHide) {
        this.rankHide = rankHide;
    }

    @Override
    public int realmGet$goodNum() {
        return goodNum;
    }

    @Override
    public void realmSet$goodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    @Override
    public int realmGet$recomCount() {
        return recomCount;
    }

    @Override
    public void realmSet$recomCount(int recomCount) {
        this.recomCount = recomCount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Plain assignment with no trimming or null check, so an empty or null name is stored as is.
     */
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
