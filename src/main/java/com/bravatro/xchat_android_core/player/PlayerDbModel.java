/*
 * Reads and writes local music records in the default Realm, including whether each one is in the
 * player list. Single-row lookups and all writes open a Realm inside try/finally and close it
 * afterwards. The two list queries return live RealmResults from an instance they leave open, so
 * those results stay valid. replaceAllLocalMusics carries each stored player-list flag over to the
 * new list before it replaces the whole table.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * 音乐播放产品的DbModel层
 */

public class PlayerDbModel extends BaseModel implements IPlayerDbModel {
    public static PlayerDbModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final PlayerDbModel INSTANCE = new PlayerDbModel();
    }

    private PlayerDbModel() {
    }

    @Override
    public RealmResults<LocalMusicInfo> queryAllLocalMusicInfos() {
        return Realm.getDefaultInstance().where(LocalMusicInfo.class).findAll();
    }

    @Override
    public LocalMusicInfo requestLocalMusicInfoByLocalId(long localId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<LocalMusicInfo> query = realm.where(LocalMusicInfo.class);
            query.equalTo("localId", localId);
            LocalMusicInfo localMusicInfo = query.findFirst();
            // copyFromRealm detaches the row so it stays usable after the close in finally, where
            // a managed object would become invalid; no match returns null.
            return localMusicInfo == null ? null : realm.copyFromRealm(localMusicInfo);
        } finally {
            realm.close();
        }
    }

    @Override
    public RealmResults<LocalMusicInfo> queryPlayerListLocalMusicInfos() {
        RealmQuery<LocalMusicInfo> query = Realm.getDefaultInstance().where(LocalMusicInfo.class);
        // This is the same flag that addToPlayerList and deleteFromPlayerList toggle.
        query.equalTo("isInPlayerList", true);
        return query.findAll();
    }

    @Override
    public void addToPlayerList(long localId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Only isInPlayerList changes; the row is looked up and written back between realm.beginTransaction()
            // and realm.commitTransaction().
            realm.beginTransaction();
            RealmQuery<LocalMusicInfo> query = realm.where(LocalMusicInfo.class);
            query.equalTo("localId", localId);
            // Expects a row with this localId to exist; findFirst yields null when there is none,
            // and the setter call then throws.
            LocalMusicInfo localMusicInfo = query.findFirst();
            localMusicInfo.setInPlayerList(true);
            realm.copyToRealmOrUpdate(localMusicInfo);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void deleteFromPlayerList(long localId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Mirrors addToPlayerList but clears the flag instead of setting it, and it also needs
            // an existing row.
            realm.beginTransaction();
            RealmQuery<LocalMusicInfo> query = realm.where(LocalMusicInfo.class);
            query.equalTo("localId", localId);
            LocalMusicInfo localMusicInfo = query.findFirst();
            localMusicInfo.setInPlayerList(false);
            realm.copyToRealmOrUpdate(localMusicInfo);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void replaceAllLocalMusics(List<LocalMusicInfo> localMusicInfos) {
        // A null list leaves the table untouched, but an empty list clears it, because the delete
        // below still runs.
        if (localMusicInfos == null) return;
        Realm realm = Realm.getDefaultInstance();
        try {
            //把和数据库一样的音乐设置为数据库里面的isInPlayerList是否在播放列表中
            for (int i = 0; i < localMusicInfos.size(); i++) {
                LocalMusicInfo localMusicInfo = localMusicInfos.get(i);
                RealmQuery<LocalMusicInfo> query = realm.where(LocalMusicInfo.class);
                query.equalTo("localId", localMusicInfo.getLocalId());
                LocalMusicInfo dbLocalMusicInfo = query.findFirst();
                // Incoming songs with no stored row keep the flag they arrived with. For example,
                // a stored localId 7 flagged true and an incoming localId 7 flagged false ends up
                // true.
                if (dbLocalMusicInfo != null) {
                    localMusicInfo.setInPlayerList(dbLocalMusicInfo.isInPlayerList());
                }
            }

            realm.beginTransaction();
            // Deleting every row before the write drops songs missing from the new list, so the
            // flags copied above are the only state carried over.
            realm.delete(LocalMusicInfo.class);
            realm.copyToRealmOrUpdate(localMusicInfos);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
