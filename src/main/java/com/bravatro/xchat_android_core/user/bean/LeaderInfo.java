package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm object held by GuildInfo.leaderInfo. uid is a long, while erbanNo is a String.
 */
public class LeaderInfo extends RealmObject implements Serializable {

    public String avatar;
    public String erbanNo;
    public String nick;
    public long   uid;


}
