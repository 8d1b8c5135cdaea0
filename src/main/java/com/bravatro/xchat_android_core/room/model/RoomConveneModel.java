/*
 * Reads and launches a room's convene order through two endpoints, a GET and a form POST, returned
 * as RxJava Singles. The no-argument get() and open() fill in the current room uid from
 * AvRoomDataManager and the logged-in uid from AuthModel, then delegate to the two-argument
 * overloads. Those overloads call the Retrofit proxy and shape the ServiceResult with RxHelper.
 * One lazily created instance holds the proxy.
 */
package com.bravatro.xchat_android_core.room.model;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ConveneInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomConveneModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomConveneModel implements IRoomConveneModel {
    /**
     * volatile so the double-checked locking in getInstance() never hands out a reference to a
     * partly built instance.
     */
    private static volatile IRoomConveneModel sInstance;
    private Api mApi;

    public static IRoomConveneModel getInstance() {
        if (sInstance == null) {
            synchronized (RoomConveneModel.class) {
                if (sInstance == null) {
                    sInstance = new RoomConveneModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance() is the only way to obtain an instance and its single proxy.
     */
    private RoomConveneModel() {
        mApi = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<ConveneInfo> get() {
        return get(
                String.valueOf(AvRoomDataManager.get().getRoomUid()),
                String.valueOf(AuthModel.get().getCurrentUid()));
    }

    @Override
    public Single<String> open() {
        return open(
                String.valueOf(AvRoomDataManager.get().getRoomUid()),
                String.valueOf(AuthModel.get().getCurrentUid()));
    }

    @Override
    public Single<ConveneInfo> get(String roomUid, String uid) {
        // RxHelper.handleBeanData() reduces the ServiceResult<ConveneInfo> to the ConveneInfo
        // itself, as the return type shows.
        return mApi.get(roomUid, uid).compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<String> open(String roomUid, String uid) {
        // The launch response payload is a JsonElement; RxHelper.handleIgnoreData() drops it and
        // yields a String in its place.
        return mApi.open(roomUid, uid).compose(RxHelper.handleIgnoreData());
    }

    private interface Api {
        /**
         * 房间召集令获取
         */
        @GET("convene/get")
        Single<ServiceResult<ConveneInfo>> get(@Query("roomUid") String roomUid,
                                                   @Query("uid") String uid);

        /**
         * 房间召集令开启
         */
        @FormUrlEncoded
        @POST("convene/launch")
        Single<ServiceResult<JsonElement>> open(@Field("roomUid") String roomUid,
                                                                    @Field("uid") String uid);

    }

}
