/*
 * Drives a blind-date session in the current room through form posts: getting the qa text,
 * starting the lover choice, showing lovers and ending the session, plus getting the standard and
 * self-intro texts. Every call takes the room uid from the shared room data at call time, and
 * every returned Single is unwrapped by RxHelper. Only showLover and endDating also send the login
 * ticket.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlindDateVm extends BaseViewModel {
    private BlindDateApi api = ServiceFactory.create(BlindDateApi.class);

    public Single<String> getQa() {
        // Posts the room uid as its only form field and passes on the reply's string payload.
        return api.getQa(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * A map is used even though only roomUid goes in, and no ticket is sent with this call.
     */
    public Single<String> startChoosingLover() {
        Map<String, Object> param = new HashMap<>();
        param.put("roomUid", AvRoomDataManager.get().getRoomUid());
        return api.startChoosingLover(param).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Posts the room uid and ticket to the v2 show path.
     */
    public Single<String> showLover() {
        Map<String, Object> param = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        param.put("roomUid", roomUid);
        param.put("ticket", ticket);
        return api.showLover(param).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Sends the same two fields as showLover, to a different path.
     */
    public Single<String> endDating() {
        Map<String, Object> param = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        param.put("roomUid", roomUid);
        param.put("ticket", ticket);
        return api.endDating(param).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Has the same one-field form as getQa, sent to the standard path.
     */
    public Single<String> getStandard() {
        return api.getStandard(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Has the same one-field form as getQa, sent to the selfintro path.
     */
    public Single<String> getSelfIntro() {
        return api.getSelfIntro(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Every endpoint is a form-encoded POST, and Retrofit requires at least one field for these,
     * which each method here supplies.
     */
    interface BlindDateApi {
        @POST("/room/dating/qa")
        @FormUrlEncoded
        Single<ServiceResult<String>> getQa(@Field("roomUid") long roomUid);

        @POST("/room/dating/choose/lover/start")
        @FormUrlEncoded
        Single<ServiceResult<String>> startChoosingLover(@FieldMap Map<String, Object> param);

        @POST("/room/dating/selfintro")
        @FormUrlEncoded
        Single<ServiceResult<String>> getSelfIntro(@Field("roomUid") long roomUid);

        @POST("/room/dating/v2/show/lover")
        @FormUrlEncoded
        Single<ServiceResult<String>> showLover(@FieldMap Map<String, Object> param);

        @POST("/room/dating/standard")
        @FormUrlEncoded
        Single<ServiceResult<String>> getStandard(@Field("roomUid") long roomUid);

        @POST("/room/dating/end")
        @FormUrlEncoded
        Single<ServiceResult<String>> endDating(@FieldMap Map<String, Object> param);
    }
}
