/*
 * Realm-persisted, serializable record with public fields and no methods; GuildInfo holds one as
 * levelInfo.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class LevelInfo extends RealmObject implements Serializable {

    public int amount;
    public String guildLarge;
    public String levelName;
    public int    levelSeq;
    public String url;


}
