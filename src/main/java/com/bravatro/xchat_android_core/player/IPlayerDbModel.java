/*
 * Declares the storage operations for local music: querying all songs or only playlist songs as
 * RealmResults, looking one up by localId, adding or removing playlist entries by localId, and
 * replacing the whole local song set.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import java.util.List;

import io.realm.RealmResults;

/**
 * 本地音乐与播放列表的存储
 */
public interface IPlayerDbModel extends IModel {

    RealmResults<LocalMusicInfo> queryAllLocalMusicInfos();

    LocalMusicInfo requestLocalMusicInfoByLocalId(long localId);

    RealmResults<LocalMusicInfo> queryPlayerListLocalMusicInfos();

    void addToPlayerList(long localId);

    void deleteFromPlayerList(long localId);

    void replaceAllLocalMusics(List<LocalMusicInfo> localMusicInfos);
}
