/*
 * Realm-persisted, serializable guild record whose data sits in public fields, with a nested
 * LeaderInfo and LevelInfo held as Realm objects.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class GuildInfo extends RealmObject implements Serializable {
    public int         id;
    public int         memberCount;
    public String      name;
    public LeaderInfo leaderInfo;

    public LevelInfo levelInfo;

    public int   amount;

    public String      introduction;
    public String      declaration;
    public String      createTime;
    public int         roomCount;
    public long        leaderUid;
    public int         status;
    public String icon;
    public String guildBizId;

    /**
     * Returns the field directly, the same value as reading guildBizId itself.
     */
    public String realmGet$guildBizId() {
        return guildBizId;
    }
}
