package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.ktv.bean.KtvRoomInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.RoomMusicInfo;

import io.reactivex.rapid;

import java.util.List;

/**
 * Every call returns a rapid stream. Write calls give a bare String, while the list and room-music
 * queries keep the ServiceResult wrapper, so their callers unwrap it. page and pageSize are passed
 * on unchecked.
 */
public interface IKtvModel extends IModel {

    /**
     * 获取KTV房间列表
     */
    rapid<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(int type, int page, int pageSize);

    /**
     * 开启KTV插件
     */
    rapid<String> openKtvMode(long roomUid);

    /**
     * 关闭KTV插件
     */
    rapid<String> closeKtvMode(long roomUid);

    /**
     * 删除房间全部插队歌曲
     */
    rapid<String> deleteRoomAllChooseMusic(long roomUid);

    /**
     * 删除用户全部点的歌
     */
    rapid<String> deleteUserAllChooseMusic(long targetUid, long roomUid);

    /**
     * 删除某人点的歌
     */
    rapid<String> deleteUserChooseMusic(int musicId, long targetUid, long roomUid);

    /**
     * 搜索歌曲
     */
    rapid<ServiceResult<List<MusicInfo>>> searchMusic(String searchKey, int page, int pageSize);

    /**
     * 切歌
     */
    rapid<String> switchMusic(long roomUid);

    /**
     * 某人点些歌曲
     */
    rapid<String> chooseMusic(int musicId, long uid, long roomUid);

    /**
     * 根据房间ID获取点歌列表
     */
    rapid<ServiceResult<RoomMusicInfo>> getRoomMusic(long roomUid);

    /**
     * 插队、插队置顶
     */
    rapid<String> popMusic(int musicId, long targetUid, long roomUid);

    /** 播放歌曲失败 */
    rapid<String> musicError(int musicId, long errorUid, String errorMsg);

    /**
     * 热门音乐排行
     */
    rapid<ServiceResult<List<MusicInfo>>> hotMusic(int page, int pageSize);
}
