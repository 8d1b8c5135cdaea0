package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.ktv.bean.KtvRoomInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.RoomMusicInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Every call returns a Single. Write calls give a bare String, while the list and room-music
 * queries keep the ServiceResult wrapper, so their callers unwrap it. page and pageSize are passed
 * on unchecked.
 */
public interface IKtvModel extends IModel {

    /**
     * 获取KTV房间列表
     */
    Single<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(int type, int page, int pageSize);

    /**
     * 开启KTV插件
     */
    Single<String> openKtvMode(long roomUid);

    /**
     * 关闭KTV插件
     */
    Single<String> closeKtvMode(long roomUid);

    /**
     * 删除房间全部插队歌曲
     */
    Single<String> deleteRoomAllChooseMusic(long roomUid);

    /**
     * 删除用户全部点的歌
     */
    Single<String> deleteUserAllChooseMusic(long targetUid, long roomUid);

    /**
     * 删除某人点的歌
     */
    Single<String> deleteUserChooseMusic(int musicId, long targetUid, long roomUid);

    /**
     * 搜索歌曲
     */
    Single<ServiceResult<List<MusicInfo>>> searchMusic(String searchKey, int page, int pageSize);

    /**
     * 切歌
     */
    Single<String> switchMusic(long roomUid);

    /**
     * 某人点些歌曲
     */
    Single<String> chooseMusic(int musicId, long uid, long roomUid);

    /**
     * 根据房间ID获取点歌列表
     */
    Single<ServiceResult<RoomMusicInfo>> getRoomMusic(long roomUid);

    /**
     * 插队、插队置顶
     */
    Single<String> popMusic(int musicId, long targetUid, long roomUid);

    /** 播放歌曲失败 */
    Single<String> musicError(int musicId, long errorUid, String errorMsg);

    /**
     * 热门音乐排行
     */
    Single<ServiceResult<List<MusicInfo>>> hotMusic(int page, int pageSize);
}
