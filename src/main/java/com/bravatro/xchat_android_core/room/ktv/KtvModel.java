/*
 * Wraps the KTV HTTP endpoints behind IKtvModel and hands each result back as an RxJava Single. A
 * single instance comes from get(). Its constructor asks ServiceFactory for an implementation of
 * the private Retrofit interface Api, and every public method forwards its arguments to the
 * matching Api call. Write calls compose RxHelper.handleSchedulers() and then
 * RxHelper.handleStringData(), which turns the Single<ServiceResult<String>> into a
 * Single<String>. Search, hot-music and room-music queries compose only handleSchedulers, so the
 * ServiceResult wrapper reaches the caller. getKtvRooms composes nothing.
 */
package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.ktv.bean.KtvRoomInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.RoomMusicInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

public class KtvModel extends BaseModel implements IKtvModel {

    /**
     * Set once in the constructor and shared by every method. No method reassigns it.
     */
    private Api api;

    /**
     * Kept private so the holder class below creates the only instance.
     */
    private KtvModel() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * No RxHelper transformer is applied here, so the Single from Api goes out unchanged. The type
     * argument is sent as the orderType query parameter.
     */
    @Override
    public Single<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(int type, int page, int pageSize) {
        return api.getKtvRooms(type,page,pageSize);
    }

    /**
     * This is the pattern every String-returning method repeats: the schedulers transformer is
     * composed first, then handleStringData narrows ServiceResult<String> to the bare String the
     * interface promises.
     */
    @Override
    public Single<String> openKtvMode(long roomUid) {
        return api.openKtvMode(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> closeKtvMode(long roomUid) {
        return api.closeKtvMode(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> deleteRoomAllChooseMusic(long roomUid) {
        return api.deleteRoomAllChooseMusic(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> deleteUserAllChooseMusic(long targetUid, long roomUid) {
        return api.deleteUserAllChooseMusic(targetUid,roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<String> deleteUserChooseMusic(int musicId, long targetUid, long roomUid) {
        return api.deleteUserChooseMusic(musicId,targetUid,roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * Only the schedulers transformer is applied, so the caller receives the whole ServiceResult
     * and must unwrap the list itself. searchKey, page and pageSize go into the URL query
     * unchanged.
     */
    @Override
    public Single<ServiceResult<List<MusicInfo>>> searchMusic(String searchKey, int page, int pageSize) {
        return api.searchMusic(searchKey,page,pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> switchMusic(long roomUid) {
        return api.switchMusic(roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * The chooser is sent as the form field uid, while the delete and pop calls name the same kind
     * of id targetUid.
     */
    @Override
    public Single<String> chooseMusic(int musicId, long uid, long roomUid) {
        return api.chooseMusic(musicId,uid,roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * Like searchMusic, this keeps the ServiceResult wrapper. The RoomMusicInfo inside carries
     * both the song being sung and the chosen list.
     */
    @Override
    public Single<ServiceResult<RoomMusicInfo>> getRoomMusic(long roomUid) {
        return api.getRoomMusic(roomUid)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> popMusic(int musicId, long targetUid, long roomUid) {
        return api.popMusic(musicId,targetUid,roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * errorMsg is sent as a form field, so it is URL-encoded into the POST body rather than the
     * URL.
     */
    @Override
    public Single<String> musicError(int musicId, long errorUid, String errorMsg) {
        return api.musicError(musicId,errorUid,errorMsg)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    @Override
    public Single<ServiceResult<List<MusicInfo>>> hotMusic(int page, int pageSize) {
        return api.hotMusic(page,pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    private interface Api {

        /**
         * 获取KTV房间列表(根据不同的分类，返回数据)
         */
        @GET("room/listKTVRooms")
        Single<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(@Query("orderType") int type,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

        /**
         * 开启KTV插件
         */
        @POST("room/openKTVMode")
        @FormUrlEncoded
        Single<ServiceResult<String>> openKtvMode(@Field("roomUid") long roomUid);

        /**
         * 关闭KTV插件
         */
        @POST("room/closeKTVMode")
        @FormUrlEncoded
        Single<ServiceResult<String>> closeKtvMode(@Field("roomUid") long roomUid);

        /**
         * 删除房间插队歌曲
         */
        @POST("ktv/deleteRoomAllChooseMusic")
        @FormUrlEncoded
        Single<ServiceResult<String>> deleteRoomAllChooseMusic(@Field("roomUid") long roomUid);

        /**
         * 删除某个人点的歌曲
         */
        @POST("ktv/deleteUserAllChooseMusic")
        @FormUrlEncoded
        Single<ServiceResult<String>> deleteUserAllChooseMusic(@Field("targetUid") long targetUid,
                                                              @Field("roomUid") long roomUid);

        /**
         * 删除某个人的某首歌曲
         */
        @POST("ktv/deleteUserChooseMusic")
        @FormUrlEncoded
        Single<ServiceResult<String>> deleteUserChooseMusic(@Field("musicId") int musicId,
                                                           @Field("targetUid") long targetUid,
                                                           @Field("roomUid") long roomUid);

        /**
         * 搜索歌曲
         */
        @GET("ktv/searchMusic")
        Single<ServiceResult<List<MusicInfo>>> searchMusic(@Query("searchKey") String searchKey,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

        /**
         * 切歌
         */
        @POST("ktv/switchMusic")
        @FormUrlEncoded
        Single<ServiceResult<String>> switchMusic(@Field("roomUid") long roomUid);

        /**
         * 某人点些歌曲
         */
        @POST("ktv/chooseMusic")
        @FormUrlEncoded
        Single<ServiceResult<String>> chooseMusic(@Field("musicId") int musicId,
                                                 @Field("uid") long uid,
                                                 @Field("roomUid") long roomUid);

        /**
         * 根据房间ID获取点歌列表
         */
        @GET("ktv/getRoomChooseMusics")
        Single<ServiceResult<RoomMusicInfo>> getRoomMusic(@Query("roomUid") long roomUid);

        /**
         * 插队、插队置顶
         */
        @POST("ktv/popMusic")
        @FormUrlEncoded
        Single<ServiceResult<String>> popMusic(@Field("musicId") int musicId,
                                              @Field("targetUid") long targetUid,
                                              @Field("roomUid") long roomUid);

        /**
         * 播放歌曲失败
         */
        @POST("ktv/musicError")
        @FormUrlEncoded
        Single<ServiceResult<String>> musicError(@Field("musicId") int musicId,
                                                @Field("errorUid") long errorUid,
                                                @Field("errorMsg") String errorMsg);

        /**
         * 热门音乐排行
         */
        @GET("ktv/listHotMusic")
        Single<ServiceResult<List<MusicInfo>>> hotMusic(@Query("page") int page,
                                                       @Query("pageSize") int pageSize);
    }

    /**
     * Returns the same instance on every call. The model is built when KtvModelHelper is first
     * initialised, which happens on the first call here.
     */
    public static IKtvModel get() {
        return KtvModelHelper.instance;
    }

    /**
     * A holder class, so the JVM creates the instance lazily and only once, during this class's
     * initialisation.
     */
    private static class KtvModelHelper {
        private static IKtvModel instance = new KtvModel();
    }
}
