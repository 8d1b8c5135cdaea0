/*
 * Posts a blind-date lover choice for the current user in the current room. chooseLover names
 * another member, taken from a mic queue entry, and sends both mic positions. chooseLoverSelf
 * sends the same request without a lover, carrying only the user's own mic position. Both go to
 * one endpoint and return a Single unwrapped by RxHelper.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlindDateSelectedVm extends BaseViewModel {
    private BlindDateSelectedApi api = ServiceFactory.create(BlindDateSelectedApi.class);

    public Single<String> chooseLover(RoomQueueInfo roomQueueInfo) {
        Map<String, Object> param = new HashMap<>();

        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        long roomUid = avRoomDataManager.getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        // A queue entry with no member gives back an error Single and no request is made, so the
        // error reaches the caller's error handler.
        if (chatRoomMember == null)return Single.error(new Throwable("对象为空"));
        // Mic positions are looked up from room data at call time. For example, a user at position
        // 2 choosing a member at position 5 sends myMicPosition 2 and loverMicPosition 5.
        int myMicPosition = avRoomDataManager.getMicPosition(uid);
        // This lookup uses the member's account string, while the user's own lookup uses the
        // numeric uid.
        int loverMicPosition = avRoomDataManager.getMicPosition(chatRoomMember.getAccount());
        param.put("roomUid", roomUid);
        param.put("ticket", ticket);
        param.put("uid", uid);
        param.put("loverUid", chatRoomMember.getAccount());
        param.put("myMicPosition", myMicPosition);
        param.put("loverMicPosition", loverMicPosition);
        return api.chooseLover(param).compose(RxHelper.singleMainResult(true));
    }

    /**
     * It differs from chooseLover only by leaving out loverUid and loverMicPosition.
     */
    public Single<String> chooseLoverSelf() {
        Map<String, Object> param = new HashMap<>();

        AvRoomDataManager avRoomDataManager = AvRoomDataManager.get();
        long roomUid = avRoomDataManager.getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        int myMicPosition = avRoomDataManager.getMicPosition(uid);

        param.put("roomUid", roomUid);
        param.put("ticket", ticket);
        param.put("uid", uid);
        param.put("myMicPosition", myMicPosition);
        return api.chooseLover(param).compose(RxHelper.singleMainResult(true));
    }

    interface BlindDateSelectedApi {
        @POST("/room/dating/choose/lover")
        @FormUrlEncoded
        Single<ServiceResult<String>> chooseLover(@FieldMap Map<String, Object> param);
    }
}
