/*
 * Loads the list of extra play options for the room currently held by AvRoomDataManager. It posts
 * a form to the collection-list endpoint and unwraps the reply into a list of RoomMorePlayingInfo,
 * or an error.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomMorePlayingVm extends BaseViewModel {

    private MorePlayingApi api;

    public RoomMorePlayingVm(){
        api = ServiceFactory.create(MorePlayingApi.class);
    }

    public Single<List<RoomMorePlayingInfo>> getMorePlaying(){
        // The app and kind values are the same in every request. Only the room uid varies, and it
        // is read each time getMorePlaying runs.
        return api.requestPlayingList("hanhan", 1, AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult());
    }

    interface MorePlayingApi{

        @FormUrlEncoded
        @POST("/play/collection/list")
        Single<ServiceResult<List<RoomMorePlayingInfo>>> requestPlayingList(@Field("app") String app, @Field("kind") int kind, @Field("roomUid") long roomUid);
    }

}
