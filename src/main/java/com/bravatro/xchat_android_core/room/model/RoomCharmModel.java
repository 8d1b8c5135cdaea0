/*
 * Fetches a room's contribution ranking over HTTP. A lazily created singleton builds the client
 * for the private Api interface once. getRoomCharmList passes its arguments on as query parameters
 * and applies the shared scheduler transform from RxHelper.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomCharmModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class RoomCharmModel extends BaseModel implements IRoomCharmModel {

    private Api api;

    /**
     * Retrofit interface: each argument becomes the query parameter named in its annotation, so
     * these names must match what the server expects.
     */
    private interface Api {
        @GET("room/recive/rankings")
        Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomContributeRanking(
                @Query("roomUid") String roomUid, @Query("page") int page,
                @Query("pageSize") int pageSize, @Query("type") String type
        );
    }

    public static IRoomCharmModel get() {
        return RoomCharmModel.InstanceHolder.instance;
    }

    /**
     * Holder idiom: the instance is created on the first call to get(), and class loading
     * guarantees that happens only once across threads.
     */
    private static class InstanceHolder {
        public static IRoomCharmModel instance = new RoomCharmModel();
    }

    private RoomCharmModel() {
        api = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int page, int pageSize, String type) {
        // Retrofit Singles are cold, so the request is sent only on subscription; page, pageSize
        // and type pass through unchecked.
        return api.getSingleRoomContributeRanking(roomUid, page, pageSize, type).compose(RxHelper.handleSchedulers());
    }
}
