/*
 * Declares the room-session operations: fetching room info, entering and leaving rooms, and
 * looking up or searching users in a room.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

/**
 * Room entry and exit for the audio/video room. Results come either through a ResultCallback or
 * through the returned Single or with type.
 */
public interface IAvRoomModel extends IModel {

    /**
     * Callback form of the lookup; requestRoomInfo below takes the same String room uid and
     * returns a Single instead.
     */
    void requestRoomInfoFromService(String roomUid, ResultCallback<RoomInfo> resultCallback);

    Single<RoomInfo> requestRoomInfo(String roomUid);



    /**
     * Leaving is split over exitRoom, quitRoom, quitUserRoom, quitUserRoomV2 and
     * quitRoomForOurService; quitRoom returns nothing, so its result cannot be observed by the
     * caller.
     */
    void exitRoom(ResultCallback<String> resultCallback, boolean playMusic);

    /**
     * Takes a RoomInInfo, the same type userRoomIn emits, and emits the NIM chat room entry result
     * through an Observable.
     */
    Observable<EnterChatRoomResultData> enterRoom(long uid, int type, int onlineNum, GuestCardInfo guestCardInfo, boolean isForbiddenReconnect, RoomInInfo roomInfo);


    void quitRoom(String roomUid);

    Single<RoomResult> getUserRoom(long uid);

    Observable<String> quitUserRoomV2();
    Observable<ServiceResult<String>> quitUserRoom();

    Single<UserInfo> getRoomUserInfo(long roomId, long uid);
    Single<RoomInInfo> userRoomIn(long uid, int type, long roomId,int find);



    /**
     * Searches by the single nickOrErbanNo string and emits a list of UserInfo.
     */
    Single<List<UserInfo>> roomSearch(String nickOrErbanNo);


    void quitRoomForOurService(ResultCallback<String> resultCallback);

    void getActionDialog(int type, ResultCallback<List<ActionDialogInfo>> resultCallback);

    void getNormalChatMember(String account, long visitorUid, long roomUid);



}
