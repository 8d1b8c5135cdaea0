/*
 * Loads one room's details and changes its richGroup value, through either the ordinary update
 * endpoint or the admin update endpoint. Each call adds the current user's uid, and the two
 * updates also add the login ticket. All three replies are unwrapped by RxHelper into a RoomInfo.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ConsortiumManagerVm extends BaseViewModel {
    private ConsortiumManagerApi api = ServiceFactory.create(ConsortiumManagerApi.class);

    /**
     * roomId is sent as the roomUid query value, along with the current uid.
     */
    public Single<RoomInfo> getRoomDetail(long roomId) {
        long currentUid = AuthModel.get().getCurrentUid();
        return api.getRoomDetail(roomId, currentUid).compose(RxHelper.singleMainResult());
    }

    /**
     * Sends the same form as updateRoom, but to the admin path.
     */
    public Single<RoomInfo> updateRoomByAdmin(long roomUid,@NonNull String richGroup){
        return api.updateRoomByAdmin(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),roomUid,richGroup)
                .compose(RxHelper.singleMainResult());

    }

    public Single<RoomInfo> updateRoom(long roomUid,@NonNull String richGroup){
        return api.updateRoom(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),roomUid,richGroup)
                .compose(RxHelper.singleMainResult());
    }
    /**
     * Paths with a leading slash resolve from the host root of the base URL; the admin path has
     * none, so it resolves relative to the base URL's path.
     */
    interface ConsortiumManagerApi {
        @GET("/room/detail")
        Single<ServiceResult<RoomInfo>> getRoomDetail(@Query("roomUid") long roomUid, @Query("uid") long uid);

        @POST("/room/update")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateRoom(@Field("uid") long uid, @Field("ticker") String ticker,
                                                  @Field("roomUid") long roomUid, @Field("richGroup") String richGroup);

        @POST("room/updateByAdmin")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateRoomByAdmin(@Field("uid") long uid, @Field("ticker") String ticker,
                                                            @Field("roomUid") long roomUid, @Field("richGroup") String richGroup);
    }

}
