/*
 * Declares core chat room operations: seat moves, paged member queries by role, manager and
 * blacklist marking, kicking, opening the room, and screen and countdown control, mixing callback
 * and RxJava forms.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

public interface IRoomBaseModel extends IModel {


    /**
     * 操作麦克风的上
     *
     * @param position
     * @param uid
     * @param resultCallback
     */

    void upMicroPhone(int position, String uid, String roomUid, boolean needOpenMic, ResultCallback<String> resultCallback);

    /**
     * 操作麦克风的下
     *
     * @param position
     * @param resultCallback
     */

    void downMicroPhone(int position, ResultCallback<String> resultCallback);


    /**
     * Overload naming the member by uid; the other downMicroPhone takes only a position.
     */
    void downMicroPhone(int position, long uid, ResultCallback<String> resultCallback);

    void jumpMicroPhone(int position, String uid, String roomUid, boolean needOpenMic, ResultCallback<String> resultCallback);


    /**
     * 查询房间的在线列表
     *
     * @param page
     * @return
     */

    Single<List<ChatRoomMember>> queryOnlineList(int page);


    /**
     * Paged like queryOnlineList; queryGuestList, queryNormalList and queryBlackList also take the
     * operator's uid.
     */
    Single<List<ChatRoomMember>> queryManagerList(int page);

    Single<List<ChatRoomMember>> queryGuestList(int page, long operatorUid);



    /**
     * 标记管理员
     *
     * @param roomUid
     * @param account
     * @param mark       true：标记管理， false：取消管理
     * @param resultCallback
     */


    void markManagerList(long roomUid, String account, boolean mark, ResultCallback<ChatRoomMember> resultCallback);

    /**
     * 查询聊天室信息
     *
     * @param roomUid
     * @return
     */
    Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(long roomUid);



    /**
     * 开启房间
     *
     * @return
     */
    Single<RoomResult> openRoom(long uid, int type, String roomDesc, String roomNotice, String roomTitle, String firstPageCover,
                            String backPic);


    /**
     * Emits a RoomInfo for the given uid and the requested screen state.
     */
    Single<RoomInfo> closeScreen(long uid, boolean isCloseScreen);


    /**
     * Emits the room's mic info as String key-value Entry pairs.
     */
    Observable<List<Entry<String, String>>> queryRoomMicInfo(String roomUid);

    /**
     * Single form of blacklist marking, by account only; markBlackList below also takes the room
     * uid and reports through a callback.
     */
    Single<ChatRoomMember> markMemberBlack(String account, boolean isBlack);



    /**
     * Passes the operator and target uid plus the room uid and an exitRoom int.
     */
    Single<String> kickRoom(long operatorUid, long uid, long roomUid, int exitRoom);



    Single<List<ChatRoomMember>> queryNormalList(long operatorUid, int page);


    Single<List<ChatRoomMember>> queryBlackList(long operatorUid, int page);

    /**
     *  邀请上麦
     *
     * @param uid
     * @param pos
     */

    Single<ChatRoomMessage> inviteMicroPhone(long uid, int pos);



    void markBlackList(long roomUid, String account, boolean mark, ResultCallback<ChatRoomMember> resultCallback);

    /**
     * Paired with stopCountdown; both emit a String through a Single.
     */
    Single<String> startCountdown(int time);

    Single<String> stopCountdown();

}
