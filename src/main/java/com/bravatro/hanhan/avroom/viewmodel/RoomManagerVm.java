/*
 * Fetches one room's details with a GET keyed by the room uid and the logged-in user's uid. The
 * ServiceResult is unwrapped, so callers get the RoomDetailInfo or an error.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomManagerVm extends BaseViewModel {

    private RoomManagerApi api;

    public RoomManagerVm(){
        api = ServiceFactory.create(RoomManagerApi.class);
    }

    public Single<RoomDetailInfo> getRoomDetail(long roomId){
        // Read when getRoomDetail is called rather than when the view model is built, so it
        // follows the current login.
        long uid = AuthModel.get().getCurrentUid();
        return api.requestRoomDetail(roomId, uid).compose(RxHelper.singleMainResult());
    }

    interface RoomManagerApi{

        @GET("/room/detail")
        Single<ServiceResult<RoomDetailInfo>> requestRoomDetail(@Query("roomUid") long roomId, @Query("uid") long uid);

    }

}
