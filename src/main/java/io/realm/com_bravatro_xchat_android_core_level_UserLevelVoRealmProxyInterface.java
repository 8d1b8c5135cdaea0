/*
 * Lists the stored UserLevelVo fields as get and set pairs. The fields come in families per level
 * kind: exper, charm and wealth each have an amount, Url, Large, LevelName, LevelGrp and LevelSeq
 * pair, while toff has only amount, Url, Large and LevelSeq. Writes on a managed object go through
 * Realm and need an open write transaction. A change to these pairs changes the schema and needs a
 * migration.
 */
package io.realm;

/**
 * Accessors of the stored fields of UserLevelVo, implemented by the bean and its generated proxy.
 */
public interface com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface {
    /**
     * All four amounts are long.
     */
    public long realmGet$experAmount();
    public void realmSet$experAmount(long experAmount);
    public long realmGet$charmAmount();
    public void realmSet$charmAmount(long charmAmount);
    public long realmGet$wealthAmount();
    public void realmSet$wealthAmount(long wealthAmount);
    public long realmGet$toffAmount();
    public void realmSet$toffAmount(long toffAmount);
    public String realmGet$experUrl();
    public void realmSet$experUrl(String experUrl);
    public String realmGet$charmUrl();
    public void realmSet$charmUrl(String charmUrl);
    public String realmGet$wealthUrl();
    public void realmSet$wealthUrl(String wealthUrl);
    public String realmGet$toffUrl();
    public void realmSet$toffUrl(String toffUrl);
    public String realmGet$experLarge();
    public void realmSet$experLarge(String experLarge);
    public String realmGet$charmLarge();
    public void realmSet$charmLarge(String charmLarge);
    /**
     * The accessor is spelled weathLarge, the same as the stored field, so callers must use that
     * spelling.
     */
    public String realmGet$weathLarge();
    public void realmSet$weathLarge(String weathLarge);
    public String realmGet$toffLarge();
    public void realmSet$toffLarge(String toffLarge);
    public String realmGet$experLevelName();
    public void realmSet$experLevelName(String experLevelName);
    public String realmGet$charmLevelName();
    public void realmSet$charmLevelName(String charmLevelName);
    public String realmGet$wealthLevelName();
    public void realmSet$wealthLevelName(String wealthLevelName);
    public String realmGet$experLevelGrp();
    public void realmSet$experLevelGrp(String experLevelGrp);
    public String realmGet$charmLevelGrp();
    public void realmSet$charmLevelGrp(String charmLevelGrp);
    public String realmGet$wealthLevelGrp();
    public void realmSet$wealthLevelGrp(String wealthLevelGrp);
    /**
     * All four seq fields are int.
     */
    public int realmGet$experLevelSeq();
    public void realmSet$experLevelSeq(int experLevelSeq);
    public int realmGet$charmLevelSeq();
    public void realmSet$charmLevelSeq(int charmLevelSeq);
    public int realmGet$wealthLevelSeq();
    public void realmSet$wealthLevelSeq(int wealthLevelSeq);
    public int realmGet$toffLevelSeq();
    public void realmSet$toffLevelSeq(int toffLevelSeq);
    /**
     * Only the wealth family has the background and VggCar fields.
     */
    public String realmGet$wealthBackground();
    public void realmSet$wealthBackground(String wealthBackground);
    public String realmGet$wealthVggCar();
    public void realmSet$wealthVggCar(String wealthVggCar);
}
