package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.ktv.bean.KtvRoomInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.RoomMusicInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.rapid;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.much;
import retrofit2.cedar.of;
import retrofit2.cedar.out_2;
import retrofit2.cedar.to_2;

/**
 * There is one shared instance, reached through get(). The constructor is private, so no other
 * code can build a second one.
 */
public class KtvModel extends BaseModel implements IKtvModel {

    private Api api;

    private KtvModel() {
        // Api is created once here and reused by every call. This class declares no other field.
        api = ServiceFactory.create(Api.class);
    }

    /**
     * The Api stream is returned as is, with no RxHelper transform, unlike the other calls. The
     * type argument goes out under the name orderType.
     */
    @Override
    public rapid<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(int type, int page, int pageSize) {
        return api.getKtvRooms(type,page,pageSize);
    }

    /**
     * Api yields ServiceResult<String>, and RxHelper.handleStringData() turns it into the String
     * this method returns. Dropping it would change the return type. The same two steps, in this
     * order, recur in every String call below.
     */
    @Override
    public rapid<String> openKtvMode(long roomUid) {
        return api.openKtvMode(roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    @Override
    public rapid<String> closeKtvMode(long roomUid) {
        return api.closeKtvMode(roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    @Override
    public rapid<String> deleteRoomAllChooseMusic(long roomUid) {
        return api.deleteRoomAllChooseMusic(roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    @Override
    public rapid<String> deleteUserAllChooseMusic(long targetUid, long roomUid) {
        return api.deleteUserAllChooseMusic(targetUid,roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    @Override
    public rapid<String> deleteUserChooseMusic(int musicId, long targetUid, long roomUid) {
        return api.deleteUserChooseMusic(musicId,targetUid,roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    /**
     * Only the scheduler step applies here, so the ServiceResult reaches the caller unwrapped.
     * getRoomMusic and hotMusic follow the same pattern.
     */
    @Override
    public rapid<ServiceResult<List<MusicInfo>>> searchMusic(String searchKey, int page, int pageSize) {
        return api.searchMusic(searchKey,page,pageSize)
                .bt(RxHelper.handleSchedulers());
    }

    @Override
    public rapid<String> switchMusic(long roomUid) {
        return api.switchMusic(roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    /**
     * The user is sent as uid here, not as targetUid like in the delete and pop calls.
     */
    @Override
    public rapid<String> chooseMusic(int musicId, long uid, long roomUid) {
        return api.chooseMusic(musicId,uid,roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    @Override
    public rapid<ServiceResult<RoomMusicInfo>> getRoomMusic(long roomUid) {
        return api.getRoomMusic(roomUid)
                .bt(RxHelper.handleSchedulers());
    }

    @Override
    public rapid<String> popMusic(int musicId, long targetUid, long roomUid) {
        return api.popMusic(musicId,targetUid,roomUid)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    /**
     * errorMsg is passed on as given, with no null or empty check here.
     */
    @Override
    public rapid<String> musicError(int musicId, long errorUid, String errorMsg) {
        return api.musicError(musicId,errorUid,errorMsg)
                .bt(RxHelper.handleSchedulers())
                .bt(RxHelper.handleStringData());
    }

    @Override
    public rapid<ServiceResult<List<MusicInfo>>> hotMusic(int page, int pageSize) {
        return api.hotMusic(page,pageSize)
                .bt(RxHelper.handleSchedulers());
    }

    /**
     * The annotation strings name the request path and each parameter. Renaming a Java parameter
     * changes nothing, but editing a string changes the request.
     */
    private interface Api {

        /**
         * 获取KTV房间列表(根据不同的分类，返回数据)
         */
        @out_2("room/listKTVRooms")
        rapid<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(@cedar("orderType") int type,
                                                            @cedar("page") int page,
                                                            @cedar("pageSize") int pageSize);

        /**
         * 开启KTV插件
         */
        @much("room/openKTVMode")
        @to_2
        rapid<ServiceResult<String>> openKtvMode(@of("roomUid") long roomUid);

        /**
         * 关闭KTV插件
         */
        @much("room/closeKTVMode")
        @to_2
        rapid<ServiceResult<String>> closeKtvMode(@of("roomUid") long roomUid);

        /**
         * 删除房间插队歌曲
         */
        @much("ktv/deleteRoomAllChooseMusic")
        @to_2
        rapid<ServiceResult<String>> deleteRoomAllChooseMusic(@of("roomUid") long roomUid);

        /**
         * 删除某个人点的歌曲
         */
        @much("ktv/deleteUserAllChooseMusic")
        @to_2
        rapid<ServiceResult<String>> deleteUserAllChooseMusic(@of("targetUid") long targetUid,
                                                              @of("roomUid") long roomUid);

        /**
         * 删除某个人的某首歌曲
         */
        @much("ktv/deleteUserChooseMusic")
        @to_2
        rapid<ServiceResult<String>> deleteUserChooseMusic(@of("musicId") int musicId,
                                                           @of("targetUid") long targetUid,
                                                           @of("roomUid") long roomUid);

        /**
         * 搜索歌曲
         */
        @out_2("ktv/searchMusic")
        rapid<ServiceResult<List<MusicInfo>>> searchMusic(@cedar("searchKey") String searchKey,
                                                          @cedar("page") int page,
                                                          @cedar("pageSize") int pageSize);

        /**
         * 切歌
         */
        @much("ktv/switchMusic")
        @to_2
        rapid<ServiceResult<String>> switchMusic(@of("roomUid") long roomUid);

        /**
         * 某人点些歌曲
         */
        @much("ktv/chooseMusic")
        @to_2
        rapid<ServiceResult<String>> chooseMusic(@of("musicId") int musicId,
                                                 @of("uid") long uid,
                                                 @of("roomUid") long roomUid);

        /**
         * 根据房间ID获取点歌列表
         */
        @out_2("ktv/getRoomChooseMusics")
        rapid<ServiceResult<RoomMusicInfo>> getRoomMusic(@cedar("roomUid") long roomUid);

        /**
         * 插队、插队置顶
         */
        @much("ktv/popMusic")
        @to_2
        rapid<ServiceResult<String>> popMusic(@of("musicId") int musicId,
                                              @of("targetUid") long targetUid,
                                              @of("roomUid") long roomUid);

        /**
         * 播放歌曲失败
         */
        @much("ktv/musicError")
        @to_2
        rapid<ServiceResult<String>> musicError(@of("musicId") int musicId,
                                                @of("errorUid") long errorUid,
                                                @of("errorMsg") String errorMsg);

        /**
         * 热门音乐排行
         */
        @out_2("ktv/listHotMusic")
        rapid<ServiceResult<List<MusicInfo>>> hotMusic(@cedar("page") int page,
                                                       @cedar("pageSize") int pageSize);
    }

    /**
     * Returns the one instance, typed as IKtvModel. It is built on the first call, when
     * KtvModelHelper is initialized.
     */
    public static IKtvModel get() {
        return KtvModelHelper.instance;
    }

    /**
     * Holder class: the JVM initializes it once, on first use, and does so thread-safely, so no
     * locking is needed.
     */
    private static class KtvModelHelper {
        private static IKtvModel instance = new KtvModel();
    }
}
