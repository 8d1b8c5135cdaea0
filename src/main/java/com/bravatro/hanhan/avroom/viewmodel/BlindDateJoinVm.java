/*
 * Wraps three blind-date sign-up calls for the current room: a user's sign-up with a status flag,
 * submitting the confirmed users, and fetching the sign-up list. Each method reads the room uid
 * and login ticket at call time, builds a parameter map, and returns a Single unwrapped by
 * RxHelper. The first two go as form posts, and the list fetch goes as query values.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class BlindDateJoinVm extends BaseViewModel {
    private BlindDateJoinApi api = ServiceFactory.create(BlindDateJoinApi.class);
    public static int defaultSignupState = 1;
    /**
     * Static and not set in this class, so it starts at 0 and holds whatever other code writes to
     * it, shared across every instance.
     */
    public static int signupState;

    public Single<String> signUp(int status) {
        Map<String, Object> param = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        param.put("roomUid", roomUid);
        param.put("uid", uid);
        param.put("ticket", ticket);
        // The status argument is sent unchanged as the flag form field, together with room uid,
        // user uid and ticket.
        param.put("flag", status);
        return api.signUp(param).compose(RxHelper.singleMainResult(true));
    }

    /**
     * uids travels as one string, so the caller must join the ids into the form the server
     * expects. Only the room uid and ticket go with it; no current uid is sent.
     */
    public Single<String> confirmSignUp(String uids) {
        Map<String, Object> param = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        param.put("roomUid", roomUid);
        param.put("uids", uids);
        param.put("ticket", ticket);
        return api.confirmSignUp(param).compose(RxHelper.singleMainResult(true));
    }

    public Single<List<UserInfo>> getSignUpUsers() {
        Map<String, Object> param = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        param.put("roomUid", roomUid);
        param.put("ticket", ticket);
        // Sent as query parameters. The reply list is unwrapped without the true argument that the
        // two posts pass.
        return api.getSignUpUsers(param).compose(RxHelper.singleMainResult());
    }

    interface BlindDateJoinApi {
        @POST("/room/dating/signup")
        @FormUrlEncoded
        Single<ServiceResult<String>> signUp(@FieldMap Map<String, Object> param);

        @POST("/room/dating/signup/comfirmation")
        @FormUrlEncoded
        Single<ServiceResult<String>> confirmSignUp(@FieldMap Map<String, Object> param);

        @GET("/room/dating/signup/set")
        Single<ServiceResult<List<UserInfo>>> getSignUpUsers(@QueryMap Map<String, Object> param);
    }
}
