/*
 * Realm-persisted, serializable record of the leader that GuildInfo links to, holding uid, nick,
 * avatar and erbanNo. Each field is public and also has a realmGet$ and realmSet$ pair that reads
 * or writes it directly.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface;

import java.io.Serializable;

public class LeaderInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface {

    /**
     * The public fields and the accessors below use the same storage, so a write through either
     * route is seen by the other.
     */
    public String avatar;
    public String erbanNo;
    public String nick;
    /**
     * uid is a long here, while the medal bean in MedalDesInfo keeps its uid as an int.
     */
    public long   uid;

    // Field accessors the Realm proxy overrides; the Realm stand-in stores plain copies.
    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$erbanNo() {
        return erbanNo;
    }

    @Override
    public void realmSet$erbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }
}
