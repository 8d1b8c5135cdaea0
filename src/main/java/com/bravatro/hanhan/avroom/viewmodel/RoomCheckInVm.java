/*
 * Wraps two check-in requests for the current room: starting a countdown for a check-in detail,
 * and claiming the award for it. Each call reads the logged-in uid and the current room uid at the
 * moment it is made. Each reply is unwrapped through RxHelper.singleMainResult, so callers receive
 * the payload or an error.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RoomCheckInVm extends BaseViewModel {

    private CheckInApi api;

    public RoomCheckInVm(){
        api = ServiceFactory.create(CheckInApi.class);
    }

    /**
     * Claims the award named by the detail id, the check-in id and the sequence number, and sends
     * the login ticket along. The Single yields the list of awards granted.
     */
    public Single<List<RoomCheckInAward>> receiveAward(String punchDetailId, String punchId, int seqNo){
        return api.requestAward(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid(),
                punchDetailId,
                punchId,
                seqNo)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Unlike receiveAward, this request sends no ticket, only the uid, the room uid and the detail
     * id. The payload type is Object, so callers get whatever the server returns.
     */
    public Single<Object> startCountdown(String punchDetailId){
        return api.requestCountdown(AuthModel.get().getCurrentUid(),  AvRoomDataManager.get().getRoomUid(), punchDetailId).compose(RxHelper.singleMainResult());
    }

    interface CheckInApi{

        /**
         * These paths begin with a slash, so Retrofit resolves them against the host root rather
         * than under any path in the base URL.
         */
        @FormUrlEncoded
        @POST("/punch/room/countdown")
        Single<ServiceResult<Object>> requestCountdown(@Field("uid") long uid,  @Field("roomUid") long roomId, @Field("punchDetailId") String punchDetailId);

        @FormUrlEncoded
        @POST("/punch/receive/award")
        Single<ServiceResult<List<RoomCheckInAward>>> requestAward(@Field("uid") long uid,
                                                                       @Field("ticket") String ticket,
                                                                       @Field("roomUid") long roomId,
                                                                       @Field("punchDetailId") String punchDetailId,
                                                                       @Field("punchId") String punchId,
                                                                       @Field("seqNo") int seqNo);

    }
}
