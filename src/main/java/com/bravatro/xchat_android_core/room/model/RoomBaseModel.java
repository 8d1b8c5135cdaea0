/*
 * Implements the room operations of a voice chat room: opening rooms and calling room endpoints
 * over HTTP, querying and moderating members through the NIM chat room SDK, and moving users on
 * and off numbered mic seats. HTTP calls go through the Retrofit interface Api held in
 * mRoomService, and SDK callbacks are wrapped into RxJava Single or Observable sources that emit
 * once on success and error on a failure code or exception. Most methods read shared state from
 * the AvRoomDataManager singleton, chiefly the current RoomInfo and the seat map
 * mMicQueueMemberMap, and take the caller's uid and ticket from AuthModel. Taking a seat runs
 * through upMicroPhone or jumpMicroPhone, which check the target seat locally and then reach the
 * upMic endpoint, either directly with a jump flag or after downMic releases the caller's old
 * seat. After a reconnect, reconnectRoom rebuilds the seat map from the server queue and then
 * tries to put the user back on the seat held before.
 */
package com.bravatro.xchat_android_core.room.model;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.IsVipInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomBaseModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Fields and several helpers are protected so that subclasses can reuse the Retrofit proxy, the
 * member queries and the seat request logic.
 */
public class RoomBaseModel extends BaseModel implements IRoomBaseModel {
    /**
     * Member page size available to subclasses; fetchRoomMembers declares its limit in the range 0
     * to 200, and 60 lies within it.
     */
    protected static final int ROOM_MEMBER_SIZE = 60;

    /**
     * Retrofit proxy of Api built once per model instance; every HTTP call in this class goes
     * through it, and getmRoomService hands the same object to callers.
     */
    protected final Api mRoomService = ServiceFactory.create(Api.class);

    /**
     * Yields the current room if one is set, else fails with an ErrorThrowable carrying the code
     * string 50012, the same code fetchRoomMembers and markMemberBlack use when no room is
     * present. The room is read when this method is called, not when the Single is subscribed.
     */
    protected Single<RoomInfo> checkRoomInfoNull() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.just(roomInfo);
    }

    /**
     * 关闭或开启全局飘红弹窗
     * 0 开启
     * 1 关闭
     */
    public Single<String> closeOrOpenRedDialog() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            // Unlike checkRoomInfoNull, a missing room here fails with a BaseException carrying a
            // text message instead of a code string.
            return Single.error(new BaseException("房间信息为空"));
        }
        // The flag is the opposite of the current local setting, so the call toggles it: when the
        // notice is not closed, isCloseServerRedPacketNotice() is false, the negation is true and
        // flag 1 (close) is sent; when it is closed, flag 0 (open) is sent. The local setting
        // itself is not changed here, and the room uid is read from AvRoomDataManager rather than
        // from roomInfo.
        return mRoomService.closeOrOpenRedDialog(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                (!AvRoomDataManager.get().isCloseServerRedPacketNotice() ? 1 : 0))
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Sends the chosen room id with the current uid and ticket; the result is the RoomInfo
     * returned by the server, unwrapped by singleMainResult.
     */
    @Override
    public Single<RoomInfo> closeScreen(long roomId, boolean isClose) {
        return mRoomService.closeScreen(roomId, AuthModel.get().getCurrentUid(), isClose, AuthModel.get().getTicket())
                .compose(RxHelper.<RoomInfo>singleMainResult());
    }

    @Override
    public void downMicroPhone(int position, ResultCallback<String> callBack) {
        // Takes the caller off the given seat by passing the current uid as the target to the
        // three-argument downMicroPhone.
        downMicroPhone(position, AuthModel.get().getCurrentUid(), callBack);
    }

    /**
     * Resolves the room id from the current room and delegates to the string-id overload; with no
     * current room the Single fails at once with code 50012 and no SDK request is made.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembers(MemberQueryType queryType, long timeTag, int limit) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        // Concatenating with an empty string turns the numeric room id into the String that the
        // SDK query takes.
        return fetchRoomMembers(roomInfo.getRoomId() + "", queryType, timeTag, limit);
    }

    public Single<List<RoomInfo>> getRecommendRoomList() {
        // Passes the current uid, the uid of the room the user is in and the ticket; the list is
        // unwrapped and delivered by singleMainResult.
        return mRoomService.recommend(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<List<RoomInfo>>singleMainResult());
    }

    public Single<List<RoomSettingTabInfo>> getRoomTag() {
        // The permitType sent is always the literal "2"; getTagPlayList below lets the caller
        // choose the permit type instead.
        return mRoomService.roomNormalTag("2")
                .compose(RxHelper.<List<RoomSettingTabInfo>>singleMainResult());
    }

    public Single<List<TagBean>> getTagPlayList(int permitType) {
        // The int permit type is sent as its decimal string, so 3 becomes "3".
        return mRoomService.getTagPlay(String.valueOf(permitType)).compose(RxHelper.<List<TagBean>>singleMainResult());
    }

    /**
     * Exposes the shared Retrofit proxy so callers can reach endpoints that have no wrapper method
     * in this class, such as getRoomInfo or checkRoomPwd.
     */
    public Api getmRoomService() {
        return mRoomService;
    }

    //进房回调
    public Single<String> inRoomCallback(String uid, String roomUid, int sid, int form) {
        // Unlike most calls here this composes handleBeanData rather than singleMainResult, and
        // sid and form go out as the source and type form fields.
        return mRoomService.inRoomCallback(uid, roomUid, sid, form)
                .compose(RxHelper.<String>handleBeanData());
    }


    @Override
    public Single<ChatRoomMessage> inviteMicroPhone(long account, final int position) {
        // The invitation goes through IMNetEaseManager as an SDK chat room message rather than an
        // HTTP call; the Single yields the message that was sent.
        return IMNetEaseManager.get().inviteMicroPhoneBySdk(account, position);

    }

    public Single<IsVipInfo> isVip() {
        // Asks for the VIP status of the current uid in the current room; the room uid is read
        // from AvRoomDataManager at call time.
        return mRoomService.isVip(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket())
                .compose(RxHelper.<IsVipInfo>singleMainResult());
    }

    /**
     * Puts the cached login user on seat jumpPosition, jumping from their current seat if they
     * hold one. The map lookup runs before the range check, so a position missing from
     * mMicQueueMemberMap ends the call first, and every early return leaves callBack uncalled.
     */
    @Override
    public void jumpMicroPhone(final int jumpPosition, final String jumpUid, String nick, final boolean isInvite, ResultCallback<String> callBack) {
        RoomQueueInfo jumpQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(jumpPosition);
        if (jumpQueueInfo == null) {
            return;
        }
        // Accepted seat positions run from -1 to 8.
        if (jumpPosition < -1 ||
                jumpPosition > 8) {
            return;
        }

        ChatRoomMember mChatRoomMember = jumpQueueInfo.mChatRoomMember;
        RoomMicInfo mRoomMicInfo = jumpQueueInfo.mRoomMicInfo;
        // By Java precedence this reads (seat info exists and (unlocked or jumpUid is owner or
        // admin or invited) and seat empty) or position is 8, so seat 8 passes whatever its lock
        // or occupant. Example: seat 3 locked, jumpUid neither owner nor admin and isInvite false
        // gives false and nothing happens; the same seat with isInvite true and no occupant goes
        // ahead.
        if (mRoomMicInfo != null && (!mRoomMicInfo.isMicLock()
                || AvRoomDataManager.get().isRoomOwner(jumpUid)
                || AvRoomDataManager.get().isRoomAdmin(jumpUid)
                || isInvite) && mChatRoomMember == null || jumpPosition == 8) {
            // The acting user is the cached login user; without one the jump is dropped.
            final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo == null) {
                return;
            }

            if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {    //是否在麦上
                // The seat being left is sent as oldPosition together with isJump true, so one
                // upMic request covers leaving the old seat and taking the new one.
                int oldPosition = AvRoomDataManager.get().getMicPosition(userInfo.getUid());

                String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
                String ticket = AuthModel.get().getTicket();

                // jumpUid goes out as targetUid, while the uid field carries the cached login
                // user.
                mRoomService.upMic(String.valueOf(userInfo.getUid()), roomUid, jumpPosition, true, oldPosition, ticket, jumpUid)
                        .compose(RxHelper.<String>handleIgnoreData(""))
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                // Request errors arrive here as throwable rather than being
                                // thrown, and become onFail with code -1 and the message prefixed
                                // with 跳麦失败.
                                if (callBack != null) {
                                    if (throwable == null) {
                                        callBack.onSuccess(s);
                                    } else {
                                        callBack.onFail(-1, "跳麦失败：" + throwable.getMessage());
                                    }
                                }
                            }
                        });
            } else {
                // A user not yet seated takes the seat through updateQueueEx with invite false, so
                // no invite notice can follow.
                updateQueueEx(jumpPosition, nick, callBack, userInfo);
            }
        }
    }

    @Override
    public Single<String> kickRoom(long kickUid, long roomUid, long ts, int position) {
        // kickUid goes out as the uid field and ts as the targetUid field, together with the seat
        // position and the ticket.
        return mRoomService.kickRoom(kickUid, roomUid, ts, position, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    @Override
    public void markBlackList(long accountId, String roomId, boolean isBlack, ResultCallback<ChatRoomMember> callback) {
        // The numeric account is turned into a string before the SDK call; the callback receives
        // the resulting ChatRoomMember from IMNetEaseManager.
        IMNetEaseManager.get().markBlackListBySdk(roomId, String.valueOf(accountId), isBlack, callback);
    }

    @Override
    public void markManagerList(long accountId, String roomId, boolean isBlack, ResultCallback<ChatRoomMember> callback) {
        // Same shape as markBlackList; the boolean named isBlack is passed on to the manager-list
        // SDK call.
        IMNetEaseManager.get().markManagerListBySdk(roomId, String.valueOf(accountId), isBlack, callback);
    }

    @Override
    public Single<ChatRoomMember> markMemberBlack(String account, boolean mark) {
        // The room is read once when the method is called and captured for the deferred subscribe
        // body, so a later room change does not alter which room the request targets.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMember>() {
            @Override
            public void subscribe(final SingleEmitter<ChatRoomMember> emitter) throws Exception {
                // The SDK request is issued only on subscription, on an io thread; each callback
                // path ends the Single with either a success or an error.
                NIMClient.getService(ChatRoomService.class)
                        .markChatRoomBlackList(mark, new MemberOption(String.valueOf(roomInfo.getRoomId()), account))
                        .setCallback(new RequestCallback<ChatRoomMember>() {
                            @Override
                            public void onSuccess(ChatRoomMember param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                // An SDK failure code becomes the message of a BaseException, so
                                // code 404 gives the message "404".
                                emitter.onError(new BaseException(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    @Override
    public Single<RoomResult> openRoom(long uid, int roomType, String title, String roomDesc, String backPic, String rewardId,
                                       String tagId) {

        // An empty or null title is replaced: with a cached user whose nick is Ann the title
        // becomes "Ann的房间"; with no cached user for uid it becomes "房间".
        String roomTitle = title;
        if (TextUtils.isEmpty(roomTitle)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            if (userInfo != null) {
                roomTitle = userInfo.getNick() + "的房间";
            } else {
                roomTitle = "房间";
            }
        }
        // roomPwd is always sent as an empty string. The raw RoomResult is returned without
        // singleMainResult, so no server result code is unwrapped here, and it is delivered on the
        // main thread.
        return mRoomService.openRoom(uid, AuthModel.get().getTicket(), "", roomType, roomTitle, roomDesc, backPic, rewardId, tagId)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ChatRoomMember>> queryBlackList(long timeTag, int limit) {
        // Filtering happens on the client: one page of normal members is fetched and only members
        // flagged isInBlackList are kept, so the result can hold fewer than limit entries, or
        // none.
        return queryNormalList(timeTag, limit)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        List<ChatRoomMember> blacks = new ArrayList<>();
                        // A null or empty page yields an empty list rather than null.
                        if (!ListUtils.isEmpty(chatRoomMembers)) {
                            for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                                if (chatRoomMember.isInBlackList()) {
                                    blacks.add(chatRoomMember);
                                }
                            }
                        }
                        return blacks;
                    }
                });
    }

    public Single<List<ChatRoomMember>> queryGuestList(int limit) {
        // Passes time tag 0, as queryOnlineList and queryNormalList(int) also do.
        return queryGuestList(limit, 0L);
    }

    @Override
    public Single<List<ChatRoomMember>> queryManagerList(int limit) {
        // Admins are picked out of one page of normal members starting at time tag 0, so how many
        // are found depends on limit.
        return queryNormalList(limit)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        List<ChatRoomMember> managers = new ArrayList<>();
                        if (!ListUtils.isEmpty(chatRoomMembers)) {
                            for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                                // Only MemberType.ADMIN counts; any other member type in the same
                                // page is dropped.
                                if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                                    managers.add(chatRoomMember);
                                }
                            }
                        }
                        return managers;
                    }
                });
    }

    @Override
    public Single<List<ChatRoomMember>> queryNormalList(long timeTag, int limit) {
        // Same query as queryNormalList(int) but with the caller's time tag; note fetchRoomMembers
        // takes the time tag before the limit.
        return fetchRoomMembers(MemberQueryType.NORMAL, timeTag, limit);
    }

    @Override
    public Single<List<ChatRoomMember>> queryOnlineList(int limit) {
        // Online members use ONLINE_NORMAL with a fixed time tag of 0; this method does not take a
        // time tag.
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0, limit);
    }

    @Override
    public Observable<List<Entry<String, String>>> queryRoomMicInfo(final String roomId) {
        // Wraps the SDK queue fetch as an Observable that emits the whole queue once and
        // completes; reconnectRoom reads each entry's key as a seat position and its value as a
        // JSON object.
        return Observable.create(new ObservableOnSubscribe<List<Entry<String, String>>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Entry<String, String>>> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchQueue(roomId).setCallback(new RequestCallback<List<Entry<String, String>>>() {
                    @Override
                    public void onSuccess(List<Entry<String, String>> param) {
                        emitter.onNext(param);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure codes become BaseException messages, as in the other SDK
                        // wrappers here.
                        emitter.onError(new BaseException(String.valueOf(code)));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    /**
     * Rebuilds the local seat map after a reconnect and then tries to restore queueInfo, the seat
     * the user held before; it does nothing when no room is current.
     */
    public void reconnectRoom(final RoomQueueInfo queueInfo) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        // Emission is delayed by one second and observed on the main thread, where the shared seat
        // map is rewritten.
        queryRoomMicInfo(AvRoomDataManager.get().getRoomId() + "")
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Entry<String, String>>>() {
                    @Override
                    public void accept(List<Entry<String, String>> list) throws Exception {
                        AvRoomDataManager.get().resetMicMembers();
                        if (!ListUtils.isEmpty(list)) {
                            JsonParser parser = new JsonParser();
                            for (Entry<String, String> item : list) {
                                // Each key is parsed as the seat position; a key with no entry in
                                // mMicQueueMemberMap is skipped, and a non-numeric key throws,
                                // which stops this consumer and reaches the error consumer below.
                                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(item.key));
                                if (roomQueueInfo != null) {
                                    // The value has to be a JSON object; getAsJsonObject throws on
                                    // any other JSON, with the same effect as a bad key.
                                    JsonObject jsonObject = parser.parse(item.value).getAsJsonObject();
                                    if (jsonObject != null) {
                                        ChatRoomMember chatRoomMember = new ChatRoomMember();
                                        if (jsonObject.has("uid")) {
                                            // uid is read as a number and stored as its decimal
                                            // string, so 1001 becomes account "1001".
                                            chatRoomMember.setAccount(String.valueOf(jsonObject.get("uid").getAsInt()));
                                        }
                                        if (jsonObject.has("nick")) {
                                            chatRoomMember.setNick(jsonObject.get("nick").getAsString());
                                        }
                                        if (jsonObject.has("avatar")) {
                                            chatRoomMember.setAvatar(jsonObject.get("avatar").getAsString());
                                        }
                                        if (jsonObject.has("gender")) {
                                            // gender is stored on the queue entry itself, not on
                                            // the member.
                                            roomQueueInfo.gender = jsonObject.get("gender").getAsInt();
                                        }
                                        // A member already known to AvRoomDataManager is reused in
                                        // full; otherwise the partial member built from the queue
                                        // JSON, holding only account, nick and avatar, sits on the
                                        // seat.
                                        if (AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount()) != null) {
                                            roomQueueInfo.mChatRoomMember =
                                                    AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount());
                                        } else {
                                            roomQueueInfo.mChatRoomMember = chatRoomMember;
                                        }

                                    }
                                    // Each matched entry is stored back under its original string
                                    // key, whether or not its JSON carried any fields.
                                    AvRoomDataManager.get().addRoomQueueInfo(item.key, roomQueueInfo);
                                }
                            }
                        }
                        // Listeners are told the seat map changed before any restore attempt, so
                        // they first see the server's state.
                        IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(102));
                        // 断网重连后尝试恢复原来的坑位
                        if (queueInfo != null && queueInfo.mChatRoomMember != null && queueInfo.mRoomMicInfo != null) {
                            // The old seat is looked up by its position in the refreshed map.
                            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(queueInfo.mRoomMicInfo.getPosition());
                            String account = queueInfo.mChatRoomMember.getAccount();
                            if (roomQueueInfo != null && (roomQueueInfo.mChatRoomMember == null ||
                                    Objects.equals(account, roomQueueInfo.mChatRoomMember.getAccount()))) { // 原坑位空闲或仍是自己
                                // Clearing the occupant is needed because upMicroPhone only
                                // proceeds on a seat whose mChatRoomMember is null (seat 8 aside);
                                // when the occupant is the user themselves this lets the request
                                // through.
                                roomQueueInfo.mChatRoomMember = null;

                                // The old account is passed in the nick slot and isInvite is true,
                                // so a locked seat does not block the restore. Both callbacks are
                                // empty, so a failed restore is not reported here.
                                upMicroPhone(queueInfo.mRoomMicInfo.getPosition(), account, AvRoomDataManager.get().getRoomId() + "", true, new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {

                                    }

                                    @Override
                                    public void onFail(int code, String msg) {

                                    }
                                });

                            } else {
                                // Someone else now holds the seat, so no restore is attempted.
                                Logger.i("原来的坑被占用了" + list);
                            }
                        }
                        Logger.i("断网重连获取队列信息成功...." + list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fetch errors, and errors thrown while rebuilding above, are only printed
                        // and logged; the seat map keeps whatever state it had reached.
                        throwable.printStackTrace();
                        Logger.i("断网重连获取队列信息失败....");
                    }
                });
    }

    /**
     * Announces in the chat room that the current user took, or was invited to, a guard seat; only
     * FM rooms and seats 0 and 1 send anything.
     */
    public void sendGuardMicroOperationMessage(int position, boolean isInvite) {
        if (!AvRoomDataManager.get().isFmRoom()) {
            return;
        }
        if (position != 0 &&
                position != 1) {
            return;
        }
        // The ternary maps seat 0 to 0 and seat 1 to 1, since only those two seats pass the guard
        // above; the nick comes from the cached login user.
        RoomGuardMicroAttachment attachment =
                RoomGuardMicroAttachment.newInstance(AuthModel.get().getCurrentUid(),
                        UserModel.get().getCacheLoginUserInfo().getNick(), isInvite,
                        position == 0 ? 0 : 1);
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(
                        AvRoomDataManager.get().getRoomId()), attachment);

        // On a successful send the message is also added to the local message list straight away
        // through addMessagesImmediately.
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, true)
                .doOnSuccess(new Consumer<ChatRoomMessage>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    }
                }).subscribe();
    }

    public Single<String> setTagPlay(String tagId) {
        // The room uid and the current uid are both sent as decimal strings, because the Api
        // fields are Strings.
        long roomId = AvRoomDataManager.get().getRoomUid();
        long uid = AuthModel.get().getCurrentUid();
        return mRoomService.setTagPlay(String.valueOf(uid), String.valueOf(roomId), tagId).compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> shareRoomToHome(String text) {
        // Composes singleMainResultToast instead of singleMainResult, and sends no uid or ticket.
        return mRoomService.shareRoomToHome(AvRoomDataManager.get().getRoomUid(), text).compose(RxHelper.singleMainResultToast());
    }

    public Single<String> signUp(long signupUid) {
        // flag is always 0 here and signupUid goes out as targetUid.
        return mRoomService.signUp(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 0, signupUid)
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> starRoom(long roomUid) {
        // Adds the room to the current user's favorites; removeStarRoom in Api is the reverse call
        // and has no wrapper in this class.
        return mRoomService.starRoom(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    @Override
    public Single<String> startCountdown(int seconds) {
        // The current user is both uid and targetUid, and the position is that user's own seat
        // from getMicPosition, so the countdown is started on the caller's own seat; seconds is
        // passed through unchanged.
        return mRoomService.startCountdown(UserUtils.getCurrentRoomUid(),
                UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()),
                seconds, AuthModel.get().getTicket()).compose(RxHelper.<String>handleStringData())
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Each subscription makes one fetchRoomInfo call, emits the ChatRoomInfo once and completes;
     * any repetition is left to the subscriber.
     */
    @Override
    public Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(final long roomId) {
        return Observable.create(new ObservableOnSubscribe<ChatRoomInfo>() {
            @Override
            public void subscribe(final ObservableEmitter<ChatRoomInfo> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchRoomInfo(String.valueOf(roomId)).setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo param) {
                        emitter.onNext(param);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Here the failure message is prefixed with 错误码: before the code, unlike
                        // the other SDK wrappers in this class.
                        emitter.onError(new BaseException("错误码:" + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    @Override
    public Single<String> stopCountdown() {
        // Mirrors startCountdown without a duration, again targeting the caller's own seat and
        // position.
        return mRoomService.stopCountdown(UserUtils.getCurrentRoomUid(),
                UserUtils.getUserUid(),
                UserUtils.getUserUid(), AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()),
                AuthModel.get().getTicket()).compose(RxHelper.<String>handleStringData())
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Puts the cached login user on micPosition; nick is the value the owner and admin checks
     * test. The range check runs before the map lookup, and every rejected seat returns without
     * calling callBack.
     */
    @Override
    public void upMicroPhone(final int micPosition, final String nick, String roomId, final boolean isInvite, ResultCallback<String> callBack) {
        if (micPosition < -1 ||
                micPosition > 8) {
            return;
        }

        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        ChatRoomMember mChatRoomMember = roomQueueInfo.mChatRoomMember;
        RoomMicInfo mRoomMicInfo = roomQueueInfo.mRoomMicInfo;

        // Same precedence as in jumpMicroPhone: seat 8 always passes; other seats need seat info,
        // no occupant, and either no lock, an owner or admin nick, or isInvite. Example: seat 2
        // unlocked and empty passes; seat 2 unlocked but occupied fails.
        if (mRoomMicInfo != null && (!mRoomMicInfo.isMicLock()
                || AvRoomDataManager.get().isRoomOwner(nick)
                || AvRoomDataManager.get().isRoomAdmin(nick)
                || isInvite) && mChatRoomMember == null || micPosition == 8) {
            final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo == null) {
                return;
            }
            if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {    //是否在麦上
                // A seated user is first taken off the old seat, and the new seat is requested
                // only after that succeeds, so a failed release leaves the user where they were.
                int oldPosition = AvRoomDataManager.get().getMicPosition(userInfo.getUid());

                // 松开麦位
                downMicroPhone(oldPosition, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // This path calls the four-argument overload, so invite is false here even
                        // when isInvite was true.
                        updateQueueEx(micPosition, roomId, callBack, userInfo);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (callBack != null) {
                            // The downMic error message is replaced by a fixed text with code -1.
                            callBack.onFail(-1, "上麦导致下麦失败");
                        }
                    }
                });

            } else {
                // Only this path forwards isInvite to updateQueueEx.
                updateQueueEx(micPosition, roomId, callBack, userInfo, isInvite);
            }
        }
    }

    protected void updateQueueEx(int position, String uid, final ResultCallback<String> callback, UserInfo userInfo) {
        // Defaults invite to false, so no invite notice is sent through this overload.
        updateQueueEx(position, uid, callback, userInfo, false);
    }

    @Override
    public Single<List<ChatRoomMember>> queryGuestList(int limit, long timeTag) {
        // Guests are queried with the caller's time tag; the argument order differs from
        // fetchRoomMembers, which takes the time tag before the limit.
        return fetchRoomMembers(MemberQueryType.GUEST, timeTag, limit);
    }

    public Single<List<ChatRoomMember>> queryNormalList(int limit) {
        // One page of normal members from time tag 0; queryManagerList filters this page.
        return fetchRoomMembers(MemberQueryType.NORMAL, 0, limit);
    }

    // 上麦
    protected void updateQueueEx(final int micPosition, String nick, final ResultCallback<String> callBack, UserInfo userInfo, boolean invite) {
        // Requests a seat for userInfo: the uid field is the current login uid and targetUid is
        // userInfo's uid, sent with isJump false and oldPosition -1.
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        final String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        mRoomService.upMic(uid, roomUid, micPosition, false, -1, ticket, String.valueOf(userInfo.getUid()))
                .compose(RxHelper.<String>handleIgnoreData(""))
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) throws Exception {
                        // The guard-seat message goes out only on success, in FM rooms, for seats
                        // 0 and 1, and is sent through AvRoomModel.get() rather than this
                        // instance.
                        if (throwable == null) {
                            // 发送守护位上麦消息
                            if (AvRoomDataManager.get().isFmRoom() &&
                                    (micPosition == 0 ||
                                            micPosition == 1)) {
                                AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, true);
                            }
                        }
                        // With a callback, success or failure goes to it; without one, an error
                        // becomes a toast and a success sends the invite notice when invite is
                        // true. So noticeInviteUpMic runs only when callBack is null: invite true
                        // with a callback gives onSuccess and no notice.
                        if (callBack != null) {
                            if (throwable == null) {
                                callBack.onSuccess(s);
                            } else {
                                callBack.onFail(-1, throwable.getMessage());
                            }
                        } else if (throwable != null) {
                            ToastUtils.showToast(throwable.getMessage());
                        } else {
                            if (invite) {  // 如果是邀请上麦
                                IMNetEaseManager.get().noticeInviteUpMic(micPosition, uid);
                            }
                        }
                    }
                });
    }

    // 下麦
    @Override
    public void downMicroPhone(int position, long targetUid, final ResultCallback<String> callBack) {
        // uid is the acting user and targetUid the user removed from position; through
        // downMicroPhone(int, callback) both are the current user.
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();

        mRoomService.downMic(uid, roomUid, position, ticket, String.valueOf(targetUid))
                .compose(RxHelper.<String>handleIgnoreData(""))
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) throws Exception {
                        // Without a callback the result, including any error, is dropped.
                        if (callBack != null) {
                            if (throwable == null) {
                                callBack.onSuccess(s);
                            } else {
                                callBack.onFail(-1, "下麦失败：" + throwable.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * The SDK member query starts only on subscription, on an io thread; the IntRange annotation
     * records a limit range of 0 to 200 for lint but is not checked at runtime.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembers(final String roomId, final MemberQueryType memberType, final long time, @IntRange(from = 0, to = 200) final int limit) {
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
            @Override
            public void subscribe(final SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchRoomMembers(roomId, memberType, time, limit).setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> param) {
                        emitter.onSuccess(param);
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new BaseException(String.valueOf(code)));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public interface Api {

        // 踢出房间
        @POST("/room/kick")
        @FormUrlEncoded
        Single<ServiceResult<String>> kickRoom(@Field("uid") long kickUid,
                                               @Field("roomUid") long roomUid,
                                               @Field("targetUid") long ts,
                                               @Field("position") int position,
                                               @Field("ticket") String ticket);

        // 请求房间信息
        @GET("/room/get")
        Single<RoomResult> getRoomInfo(@Query("uid") String uid, @Query("roomUid") String roomUid);

        // 获取用户房间信息
        @GET("/userroom/get")
        Single<RoomResult> getUserRoom(@Query("uid") String roomUid);

        //更新房间信息
        @POST("room/updateByAdmin")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomUid,
                                                      @Field("title") String title,
                                                      @Field("roomDesc") String roomDesc,
                                                      @Field("roomPwd") String roomPwd,
                                                      @Field("roomTag") String roomTag,
                                                      @Field("tagId") int tagId,
                                                      @Field("uid") long uid,
                                                      @Field("ticket") String ticket,
                                                      @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                      @Field("audioQuality") int audioQuality);

        //更新房间信息
        @POST("room/update")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("title") String title,
                                                       @Field("roomDesc") String roomDesc,
                                                       @Field("roomPwd") String roomPwd,
                                                       @Field("roomTag") String roomTag,
                                                       @Field("tagId") int tagId,
                                                       @Field("uid") long uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                       @Field("audioQuality") int audioQuality);

        /**
         * 开房
         *
         * @param roomType 房间类型
         * @param title    标题
         * @param roomDesc 描述
         * @param roomPwd  房间密码
         * @param backPic  背景图
         * @return 房间信息
         */
        @POST("room/open")
        @FormUrlEncoded
        Single<RoomResult> openRoom(@Field("uid") long uid,
                                    @Field("ticket") String ticket,
                                    @Field("roomPwd") String roomPwd,
                                    @Field("type") int roomType,
                                    @Field("title") String title,
                                    @Field("roomDesc") String roomDesc,
                                    @Field("backPic") String backPic,
                                    @Field("rewardId") String rewardId,
                                    @Field("tagId") String tagId);

        /**
         * 关闭房间接口
         */
        @POST("room/close")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quiteRoomForOurService(@Field("uid") String uid,
                                                                 @Field("ticket") String ticket);

        //进入IM房间
        @POST("/userroom/in")
        @FormUrlEncoded
        Single<ServiceResult<RoomInInfo>> userRoomIn(@Field("uid") String uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("source") int source,
                                                     @Field("isJump") boolean isJump,
                                                     @Field("oldRoomUid") long oldRoomUid,
                                                     @Field("refValue") String refValue);

        /**
         * Room entry call that sends only uid, ticket and roomUid and returns a RoomInfo inside
         * the result.
         */
        @POST("userroom/inV2")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> userRoomInV2(@Field("uid") String uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("roomUid") String roomUid);

        // 退出im房间
        @POST("userroom/out")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quitUserRoom(@Field("uid") String uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("roomUid") String roomUid);

        // 退出im房间
        @POST("userroom/outV2")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quitUserRoomV2(@Field("uid") String uid,
                                                         @Field("roomUid") long roomUid,
                                                         @Field("ticket") String ticket);

        /**
         * 获取活动入口配置
         */
        @GET("activity/query")
        Observable<ServiceResult<List<ActionDialogInfo>>> getActionDialog(@Query("type") String type);

        //上麦
        @POST("room/mic/upmicV2")
        @FormUrlEncoded
        Single<ServiceResult<com.google.gson.JsonElement>> upMic(@Field("uid") String uid,
                                                         @Field("roomUid") String roomUid,
                                                         @Field("position") int position,
                                                         @Field("isJump") boolean isJump,
                                                         @Field("oldPosition") int oldPosition,
                                                         @Field("ticket") String ticket,
                                                         @Field("targetUid") String targetUid);

        /**
         * Server call for taking a user off a seat; uid is the actor and targetUid the user
         * removed.
         */
        @POST("room/mic/downmicV2")
        @FormUrlEncoded
        Single<ServiceResult<com.google.gson.JsonElement>> downMic(@Field("uid") String uid,
                                                           @Field("roomUid") String roomUid,
                                                           @Field("position") int position,
                                                           @Field("ticket") String ticket,
                                                           @Field("targetUid") String targetUid);

        /**
         * Takes old and new positions and sends no ticket; the jump in jumpMicroPhone goes through
         * upMic with isJump instead.
         */
        @POST("room/mic/jumpmic")
        @FormUrlEncoded
        Single<ServiceResult<com.google.gson.JsonElement>> jumpMic(@Field("uid") String uid,
                                                           @Field("roomUid") String roomUid,
                                                           @Field("newPosition") int newPosition,
                                                           @Field("oldPosition") int oldPosition);

        //锁麦（kind lock）、闭麦（kind mute）：state 1 锁上、闭上，0 解开
        @POST("room/mic/{kind}")
        @FormUrlEncoded
        Single<ServiceResult<com.google.gson.JsonElement>> micState(@Path("kind") String kind,
                                                            @Field("uid") long uid,
                                                            @Field("roomUid") long roomUid,
                                                            @Field("position") int position,
                                                            @Field("state") int state,
                                                            @Field("ticket") String ticket);

        //点唱：state 1 开始唱歌，0 结束
        @POST("room/song/choose")
        @FormUrlEncoded
        Single<ServiceResult<String>> chooseSong(@Field("uid") long uid,
                                                 @Field("roomUid") long roomUid,
                                                 @Field("state") int state,
                                                 @Field("ticket") String ticket);

        //搜索
        @GET("search/v2/user")
        Single<ServiceResult<List<UserInfo>>> roomSearch(@Query("key") String id,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

        /**
         * 房间统计
         *
         * @param roomUid 房间id
         * @return 房间信息
         */
        @POST("/basicusers/record")
        Single<RoomResult> roomStatistics(@Query("uid") String uid,
                                          @Query("roomUid") String roomUid,
                                          @Query("ticket") String ticket);

        /**
         * Every map entry becomes a form field, so callers choose the field names.
         */
        @POST("basicusers/record")
        @FormUrlEncoded
        Single<ServiceResult<Object>> sendStatisticToService(@FieldMap Map<String, String> params);

        /**
         * The countdown is addressed by room, actor, target and seat position; startCountdown
         * fills both uid fields with the current user.
         */
        @POST("room/mic/countdown/start")
        @FormUrlEncoded
        Single<ServiceResult<String>> startCountdown(@Field("roomUid") long roomUid,
                                                     @Field("uid") long uid,
                                                     @Field("targetUid") long targetUid,
                                                     @Field("position") int position,
                                                     @Field("seconds") int seconds,
                                                     @Field("ticket") String ticket);

        /**
         * Same addressing as startCountdown, without the seconds field.
         */
        @POST("room/mic/countdown/stop")
        @FormUrlEncoded
        Single<ServiceResult<String>> stopCountdown(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid,
                                                    @Field("targetUid") long targetUid,
                                                    @Field("position") int position,
                                                    @Field("ticket") String ticket);

        // 进房回调
        @POST("/userroom/callback")
        @FormUrlEncoded
        Single<ServiceResult<String>> inRoomCallback(@Field("uid") String uid,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("source") int sid,
                                                     @Field("type") int form);

        // 获取房间用户信息
        @GET("room/user/get")
        Single<ServiceResult<UserInfo>> getRoomUserInfo(@Query("uid") String uid,
                                                        @Query("targetUid") String targetUid,
                                                        @Query("roomUid") String roomUid);

        //推荐房间
        @POST("/room/recommend")
        @FormUrlEncoded
        Single<ServiceResult<List<RoomInfo>>> recommend(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("ticket") String ticket);

        // 切换房间类型
        @POST("/room/switch")
        @FormUrlEncoded
        Single<ServiceResult<String>> switchRoomType(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("type") int type);

        //添加收藏房间
        @POST("user/favorite/room/add")
        @FormUrlEncoded
        Single<ServiceResult<String>> starRoom(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket);

        //取消收藏房间
        @POST("/user/favorite/room/remove")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeStarRoom(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket);

        /**
         * Used by signUp, which always sends flag 0 and the signup target as targetUid.
         */
        @POST("/room/dating/signup")
        @FormUrlEncoded
        Single<ServiceResult<String>> signUp(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("flag") int flag,
                                             @Field("targetUid") long targetUid);
        // 获取标签列表
        @GET("/room/tag/play")
        Single<ServiceResult<List<TagBean>>> getTagPlay(@Query("permitType") String type);

        // 是否vip
        @GET("room/dating/isVip")
        Single<ServiceResult<IsVipInfo>> isVip(@Query("uid") long uid,
                                               @Query("roomUid") long roomUid, @Query("ticket") String ticket);

        // 检查权限
        @GET("/room/fm/guard/user/position")
        Single<ServiceResult<Map<String, Object>>> checkFmRoomPermission(@Query("position") int position,
                                                                         @Query("targetUid") long targetUid,
                                                                         @Query("roomUid") long roomUid);

        // 检查房间密码是否正确
        @POST("room/passwd/check")
        @FormUrlEncoded
        Single<ServiceResult<String>> checkRoomPwd(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("roomPwd") String roomPwd);

        /**
         * 切换标签
         */
        @POST("room/switch/roomTag")
        @FormUrlEncoded
        Single<ServiceResult<String>> setTagPlay(@Field("uid") String type,
                                                 @Field("roomUid") String roomId,
                                                 @Field("tagId") String tagId);

        /**
         * 关闭或开启全局飘红弹窗
         *
         * @param roomId 房间id
         * @param uid    用户id
         * @param flag   0 开启 /1 关闭
         */
        @POST("/room/isClose/redPacketNotice")
        @FormUrlEncoded
        Single<ServiceResult<String>> closeOrOpenRedDialog(@Field("roomUid") long roomId, @Field("uid") long uid, @Field("ticket") String ticket,
                                                           @Field("flag") int flag);

        //分享房间
        @POST("room/personal/push")
        @FormUrlEncoded
        Single<ServiceResult<String>> shareRoomToHome(@Field("roomUid") long roomUid, @Field("text") String text);

        /**
         * A POST with no form body: the ticket travels in the query string.
         */
        @POST("/room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> getRoomTagList(@Query("ticket") String ticket);

        // 查询标签
        @GET("/room/tag/normal")
        Single<ServiceResult<List<RoomSettingTabInfo>>> roomNormalTag(@Query("permitType") String permitType);

        /**
         * Also a POST whose parameters all go in the query string, including the boolean
         * isCloseScreen.
         */
        @POST("room/setCloseScreen")
        Single<ServiceResult<RoomInfo>> closeScreen(@Query("roomId") long roomId, @Query("uid") long uId,
                                                    @Query("isCloseScreen") boolean isClose, @Query("ticket") String ticket);

        /**
         * 获取房间的守护位信息
         */
        @GET("/room/fm/guard/package")
        Single<ServiceResult<RoomGuardList>> getRoomGuardList(@Query("uid") long uid, @Query("roomUid") long roomUid);

        /**
         * 购买守护位服务
         *
         * @param packageId 购买的服务id
         */
        @POST("/room/fm/guard/purchase")
        @FormUrlEncoded
        Single<ServiceResult<RoomGuardList>> buyRoomGuard(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("packageId") int packageId);

    }
}
