/*
 * Singleton client for the room gift-value feature, where each method reads the current room uid
 * from AvRoomDataManager and calls one HTTP endpoint. getAll and clearSingleMicValue unwrap a
 * RoomGiftValue through RxHelper.singleMainResult. Mic up, down and jump, and open and close,
 * discard the response data through RxHelper.handleIgnoreData and yield a String. The model also
 * holds a currentTimeVersion that callers read and write; nothing here uses it.
 */
package com.bravatro.xchat_android_core.room.giftvalue;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

/**
 * 礼物数值
 */
public class GiftValueModel extends BaseModel implements IGiftValueModel {

    private final Api api = ServiceFactory.create(Api.class);

    /**
     * Returns the stored value only; it is 0 until setCurrentTimeVersion is called.
     */
    @Override
    public long getCurrentTimeVersion() {
        return this.currentTimeVersion;
    }

    @Override
    public void setCurrentTimeVersion(long timeVersion) {
        this.currentTimeVersion = timeVersion;
    }

    /**
     * Holder idiom: JVM class initialisation creates the instance once, on first call, without
     * explicit locking.
     */
    public static GiftValueModel get() {
        return Helper.INSTANCE;
    }


    private static final class Helper {
        public static final GiftValueModel INSTANCE = new GiftValueModel();
    }

    /**
     * 获取房间内的礼物数值信息
     *
     * @param micUids 目标用户ID
     */
    @Override
    public Single<RoomGiftValue> getAll(String micUids) {
        // Only this call sends the caller's uid and ticket; micUids goes through unchanged as the
        // single targetUids query string.
        return api.getAll(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), micUids, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 上麦
     *
     * @param micUid     上麦的用户id
     * @param micPositon 麦位
     */
    @Override
    public Single<String> upMic(long micUid, int micPositon) {
        return api.upMic(AvRoomDataManager.get().getRoomUid(), micUid, micPositon)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * 下麦
     *
     * @param micPositon 麦位
     * @param micUid     下麦的uid
     */
    @Override
    public Single<String> downMic(int micPositon, String micUid) {
        // The uid arrives as a string and is converted to a long before it is sent as micUid.
        return api.downMic(AvRoomDataManager.get().getRoomUid(), NumberUtils.parseLong(micUid), micPositon)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * 麦位跳转
     *
     * @param uid         用户ID
     * @param newPosition 新麦位
     * @param oldPosition 旧麦位
     */
    @Override
    public Single<String> jumpMic(long uid, int newPosition, int oldPosition) {
        // The method takes (new, old) but the Api takes (old, new); passing oldPosition before
        // newPosition keeps each value in its matching form field.
        return api.jumpMic(AvRoomDataManager.get().getRoomUid(), uid, oldPosition, newPosition)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * 开关打开或者关闭
     */
    @Override
    public Single<String> openGiftValue(boolean isOpen) {
        Single<ServiceResult<JsonElement>> single;
        long roomUid = AvRoomDataManager.get().getRoomUid();
        // Open and close are separate endpoints with the same roomUid-only body, so one pipeline
        // serves both.
        if (isOpen) {
            single = api.open(roomUid);
        } else {
            single = api.close(roomUid);
        }

        return single.compose(RxHelper.handleIgnoreData());
    }

    /**
     * 清空单个麦位的数值
     */
    @Override
    public Single<RoomGiftValue> clearSingleMicValue(long uid) {
        // Sent as a GET with query parameters, and returns the updated gift values.
        return api.clearSingleMicValue(AvRoomDataManager.get().getRoomUid(), uid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root rather than from the
     * base URL's path, unlike the relative path in DynamicFaceModel.
     */
    interface Api {

        @GET("/room/gift/value/mic/get")
        Single<ServiceResult<RoomGiftValue>> getAll(@Query("uid") long uid, @Query("roomUid") long roomUid,
                                                    @Query("targetUids") String targetUids, @Query("ticket") String ticket);

        /**
         * 麦位上下
         */
        @POST("/room/gift/value/up/mic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> upMic(@Field("roomUid") long roomUid,
                                         @Field("micUid") long uid,
                                         @Field("position") int position);

        /**
         * Same form fields as upMic, sent to the down endpoint.
         */
        @POST("/room/gift/value/down/mic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> downMic(@Field("roomUid") long roomUid,
                                           @Field("micUid") long uid,
                                           @Field("position") int position);

        /**
         * 麦位跳转
         *
         * @param roomUid     房间ID
         * @param micUid      用户ID
         * @param oldPosition 旧麦位
         * @param newPosition 新麦位
         */
        @POST("/room/gift/value/jump/mic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> jumpMic(@Field("roomUid") long roomUid,
                                           @Field("micUid") long micUid,
                                           @Field("oldPosition") int oldPosition,
                                           @Field("newPosition") int newPosition);

        /**
         * 开启
         */
        @POST("/room/gift/value/open")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> open(@Field("roomUid") long roomUid);

        @POST("/room/gift/value/close")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> close(@Field("roomUid") long roomUid);

        @retrofit2.http.GET("/room/gift/value/clean")
        Single<ServiceResult<RoomGiftValue>> clearSingleMicValue(@Query("roomUid") long roomUid, @Query("micUid") long uid);
    }

    /**
     * Plain holder for callers; it starts at 0 and is never read by the request methods.
     */
    private long currentTimeVersion;
}
