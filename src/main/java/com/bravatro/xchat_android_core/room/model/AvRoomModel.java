/*
 * Connects the audio room screens to the chat-room SDK and the room REST service. Entering a room
 * builds a per-user extension map from the cached user profile and its decorations, then hands it
 * to the SDK. Leaving a room runs cleanup steps, notifies the server and quits the SDK room, which
 * releases the shared AvRoomDataManager state. Many other methods wrap a service call in RxJava
 * and unwrap the ServiceResult through RxHelper or the inherited execute helper. Member paging,
 * history pulls, audio rejoin and mic control read and write AvRoomDataManager, so they assume a
 * current room is set.
 */
package com.bravatro.xchat_android_core.room.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.event.RoomInfoEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.inteface.IAvRoomModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.statistic.protocol.StatisticsProtocol;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserMicLightInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AvRoomModel extends RoomBaseModel implements IAvRoomModel {

    /**
     * Created eagerly when the class loads, so the null checks in get() only matter if this field
     * is ever cleared.
     */
    private static volatile AvRoomModel instance = new AvRoomModel();

    /**
     * Returns the shared instance; when the field is null, the double-checked block creates it
     * under the class lock, and the volatile field makes the new value visible to other threads.
     */
    public static AvRoomModel get() {
        if (instance == null) {
            synchronized (AvRoomModel.class) {
                if (instance == null) {
                    instance = new AvRoomModel();
                }
            }
        }
        return AvRoomModel.instance;
    }

    /**
     * First page of 20 results, as the search list view models ask for.
     */
    @Override
    public Single<List<UserInfo>> roomSearch(String nickOrErbanNo) {
        return mRoomService.roomSearch(nickOrErbanNo, 1, 20)
                .compose(RxHelper.<List<UserInfo>>handleBeanData());
    }

    /**
     * Delegates to the seven-argument form with no extra map, so the extension carries only the
     * user's own data.
     */
    @Override
    public Observable<EnterChatRoomResultData> enterRoom(long roomUid, int roomType, int fromType, GuestCardInfo busiData, boolean clicked, RoomInInfo roomInfo) {
        return enterRoom(roomUid, roomType, fromType, busiData, clicked, roomInfo, null);
    }

    /**
     * 进入云信聊天室，携带当前用户的扩展信息
     */
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int retryCount, int fromType, GuestCardInfo guestCardInfo,
                                                         boolean clicked, RoomInInfo roomInInfo, Map<String, Object> extraMap) {
        // Runs inside Observable.create, so each subscription builds the enter request afresh from
        // the current user's cached profile and emits either one result followed by completion or
        // a single error.
        return Observable.<EnterChatRoomResultData>create(emitter -> {
            // The SDK room id is the numeric roomId written as text.
            EnterChatRoomData enterData = new EnterChatRoomData(String.valueOf(roomId));
            long currentUid = AuthModel.get().getCurrentUid();
            UserModel userModel = UserModel.get();
            Boolean defaultFalse = false;
            // Uses only the cached profile; if it is not cached, the observable fails with a
            // BaseException and the SDK is never called.
            UserInfo userInfo = userModel.getCacheUserInfoByUid(currentUid, false);
            if (userInfo == null) {
                emitter.onError(new BaseException("userInfo is null"));
                return;
            }
            HeadWearInfo userHeadwear = userInfo.getUserHeadwear();
            UserLevelVo userLevelVo = userInfo.getUserLevelVo();
            UserGuestCardInfo userGuestCard = userInfo.getUserGuestCard();
            UserNamePlateInfo userNamePlate = userInfo.getUserNamePlate();
            CarInfo carInfo = userInfo.getCarInfo();
            UserVipInfo userVipInfo = userInfo.getUserVipInfo();
            BubbleInfo userChatBubble = userInfo.getUserChatBubble();
            UserMicLightInfo userMicLightRing = userInfo.getUserMicLightRing();
            // Outer map keyed by the current uid as text, holding the whole per-user map, so other
            // members can find this user's data by account.
            Map<String, Object> extension = new HashMap<>(1);
            Map<String, Object> userMap = userInfo.toMap(null, userInfo);
            // Caller-supplied entries are merged first, so the decoration maps below are written
            // after them and can set the same keys again.
            if (extraMap != null && userMap != null) {
                userMap.putAll(extraMap);
            }
            if (userLevelVo != null) {
                userMap = userLevelVo.toMap(userMap);
            }
            if (guestCardInfo != null) {
                userMap = guestCardInfo.toMap(userMap);
            }
            if (userNamePlate != null) {
                userNamePlate.toMap(userMap);
            }
            if (carInfo != null) {
                userMap = carInfo.toMap(userMap, carInfo);
            }
            if (userVipInfo != null) {
                userMap = userVipInfo.toMap(userMap);
            }
            if (userChatBubble != null) {
                userMap = userChatBubble.toMap(userMap);
            }
            if (userMicLightRing != null) {
                userMap = userMicLightRing.toMap(userMap);
            }
            //只带上已启用的头饰
            if (userHeadwear != null && userHeadwear.getStatus() == 1) {
                userMap = userHeadwear.toMap(userMap);
            }
            if (userGuestCard != null && userGuestCard.getGuestCard() != null) {
                userMap = userGuestCard.getGuestCard().toMap(userMap);
            }
            // Falls back to an empty map so the guard, convene and fixed keys below can still be
            // written.
            if (userMap == null) {
                userMap = new HashMap<>();
            }
            // Guard flags are sent as 1 or 0 rather than booleans, and only when the entry data
            // carries guard info.
            if (roomInInfo != null && roomInInfo.getBusiData() != null && roomInInfo.getBusiData().getFmGuardInfo() != null) {
                userMap.put("isGoldGuard", roomInInfo.getBusiData().getFmGuardInfo().isGoldGuard() ? 1 : 0);
                userMap.put("isSilverGuard", roomInInfo.getBusiData().getFmGuardInfo().isSilverGuard() ? 1 : 0);
            }
            if (roomInInfo != null && roomInInfo.getConveneVO() != null) {
                RoomInInfo.RoomConveneInfo conveneVO = roomInInfo.getConveneVO();
                // Convene fields are added only when both the publisher uid and the nick are
                // non-empty, so receivers never get one without the other.
                if (!TextUtils.isEmpty(conveneVO.getPublishUid()) && !TextUtils.isEmpty(conveneVO.getNick())) {
                    userMap.put("convene_uid", conveneVO.getPublishUid());
                    userMap.put("convene_nick", conveneVO.getNick());
                }
            }
            // fromType records where the entry came from; clicked and is_mute_mic are both sent as
            // false.
            userMap.put("fromType", fromType);
            userMap.put("clicked", defaultFalse);
            userMap.put("is_mute_mic", defaultFalse);
            if (userMap.size() > 0) {
                extension.put(String.valueOf(currentUid), userMap);
            }
            if (extension.size() > 0) {
                enterData.setExtension(extension);
            }
            // retryCount is forwarded as the SDK's retry count for entering; the callback bridges
            // the SDK result into the emitter and turns a failure code into a BaseException whose
            // message is the code as text.
            NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(enterData, retryCount)
                    .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                        @Override
                        public void onSuccess(EnterChatRoomResultData resultData) {
                            emitter.onNext(resultData);
                            emitter.onComplete();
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
        }).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

    /**
     * 分页获取固定成员
     *
     * @param roomId     房间ID
     * @param updateTime 从该时间开始查询，为0时从第一个成员开始
     */
    @SuppressLint("CheckResult")
    @Override
    public void getNormalChatMember(final String roomId, long updateTime, long uid) {
        // A one-element array lets the lambda read and update the cursor, because a local long
        // could not be reassigned inside it.
        final long[] lastUpdateTime = {updateTime};
        // Requests up to 200 normal members updated after the cursor; 200 is also the full-page
        // size checked at the end to decide whether to fetch again.
        fetchRoomMembers(roomId, MemberQueryType.NORMAL, updateTime, 200)
                .subscribe(members -> {
                    // An empty page ends paging; on a first load it also returns before the
                    // previous member lists are cleared.
                    if (ListUtils.isListEmpty(members)) {
                        return;
                    }
                    //是否第一次加载
                    boolean firstLoadRoom = (lastUpdateTime[0] == 0);
                    if (firstLoadRoom) {
                        AvRoomDataManager.get().clearMembers();
                    }
                    // A single pass classifies each member: the account equal to the uid argument
                    // becomes mOwnerMember, admins go to the admin list, and the creator is stored
                    // separately; one member can match both the uid check and a type check.
                    for (ChatRoomMember member : members) {
                        if (Objects.equals(member.getAccount(), String.valueOf(uid))) {
                            AvRoomDataManager.get().mOwnerMember = member;
                        }
                        //管理员
                        if (member.getMemberType() == MemberType.ADMIN) {
                            AvRoomDataManager.get().addAdminMember(member);
                        }
                        //房主
                        if (member.getMemberType() == MemberType.CREATOR) {
                            AvRoomDataManager.get().mRoomCreateMember = member;
                        }
                    }
                    // Every member of the page, whatever its type, is appended to the shared
                    // all-member list.
                    AvRoomDataManager.get().mRoomAllMemberList.addAll(members);

                    Logger.i("进入房间获取固定成员成功,人数:" + members.size());
                    if (firstLoadRoom) {
                        //加载完固定成员通知在线管理员
                        IMNetEaseManager.get().noticeManagerChange();
                        // 获取当前用户的成员信息
                        List<String> accounts = new ArrayList<>();
                        String currentUid = AuthModel.get().getCurrentUid() + "";
                        accounts.add(currentUid);
                        // Runs only for the page fetched with cursor 0; it appends the current
                        // user's own member record to the all-member list, and because failures
                        // are ignored the list may lack that record.
                        NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(roomId, accounts).setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                // 用户成员信息列表
                                AvRoomDataManager.get().mRoomAllMemberList.addAll(param);

                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                    //满一页则继续拉取下一页
                    if (members.size() == 200) {
                        // The next cursor is the last member's update time. Example: 450 members
                        // load as pages of 200, 200 and 50, and the page of 50 stops the paging;
                        // with exactly 400 members the third request returns an empty page and
                        // stops at the emptiness check.
                        lastUpdateTime[0] = members.get(members.size() - 1).getUpdateTime();
                        getNormalChatMember(roomId, lastUpdateTime[0], uid);
                    }
                });
    }

    /**
     * Stops the local player and rejoins the current room's audio channel, in normal or
     * high-quality mode according to the room's isKaihei flag. It shows a toast when the matching
     * stream's volume is at or below half its maximum.
     */
    public void changeAudioQuality() {
        PlayerModel.get().stop();
        long currentUid = AuthModel.get().getCurrentUid();

        AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // Reads mCurrentRoomInfo without a null check, so a current room must be set before
        // calling.
        boolean isAudioHighQuality = AvRoomDataManager.get().mCurrentRoomInfo.isKaihei();
        boolean isReminder = false;
        if (!isAudioHighQuality) {
            AudioEngineManager.get().reJoinChannel(AvRoomDataManager.get().getRoomId(), currentUid);
            int voiceValue = audioManager.getStreamMaxVolume(3);
            // Compared as a float: with a maximum of 15 the threshold is 7.5, so a volume of 7
            // shows the toast and 8 does not.
            isReminder = audioManager.getStreamVolume(3) <= (voiceValue / 2F) ? true : false;
        } else {
            int voiceValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            isReminder = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) <= (voiceValue / 2F) ? true : false;
            // In this branch the volume is sampled before the high-quality rejoin, while the other
            // branch rejoins first.
            AudioEngineManager.get().reJoinHighQualityChannel(AvRoomDataManager.get().getRoomId(), currentUid, true);
        }
        if (isReminder) {
            ToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
        }
    }

    @Override
    public void quitRoom(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        NIMChatRoomSDK.getChatRoomService().exitChatRoom(uid);
        AvRoomDataManager.get().release();
    }

    /**
     * Fetches up to 100 custom-type messages older than time by blocking on syncRequest;
     * subscribeOn(io) keeps that blocking call off the main thread, and results arrive on the main
     * thread.
     */
    public Single<List<ChatRoomMessage>> pullHistory(String sessionId, long time) {
        return Single.<List<ChatRoomMessage>>create(emitter -> {
            MsgTypeEnum[] typeEnums = new MsgTypeEnum[]{MsgTypeEnum.custom};
            RequestResult<List<ChatRoomMessage>> result = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(sessionId,
                    time,
                    100,
                    QueryDirectionEnum.QUERY_OLD,
                    typeEnums));
            // The exception is checked before the code, and any code other than 200 becomes a
            // BaseException that carries the code.
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != 200) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(result.data);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Same error mapping as pullHistory, but it starts from the current time and takes its query
     * from IMNetEaseManager, so any type filter comes from that method.
     */
    public Single<List<ChatRoomMessage>> pullMessageHistory(final String sessionId) {
        return Single.<List<ChatRoomMessage>>create(emitter -> {
            RequestResult<List<ChatRoomMessage>> result = NIMClient.syncRequest(IMNetEaseManager.get().pullMessageHistory(sessionId, System.currentTimeMillis(), 100));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else if (result.code != 200) {
                emitter.onError(new BaseException("错误码: " + result.code));
            } else {
                emitter.onSuccess(result.data);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Adds local tip messages to the close-screen list. Closing adds the room type's first prompt
     * message before the notice, while opening adds only the notice.
     */
    public void updateScreen(boolean isClose) {
        if (isClose) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("消息：管理员已关闭聊天公屏");
            ChatRoomMessage promptMsg = IMNetEaseManager.get().getFirstMessageContent(AvRoomDataManager.get().getRoomType());
            message.setContent("消息：管理员已关闭聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(promptMsg);
            IMNetEaseManager.get().addCloseScreenMessages(message);
        } else {
            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("消息：管理员已开启聊天公屏");
            message.setContent("消息：管理员已开启聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(message);
        }
    }

    @Override
    public void getActionDialog(int roomUid, ResultCallback<List<ActionDialogInfo>> callBack) {
        execute(mRoomService.getActionDialog(String.valueOf(roomUid))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    /**
     * Resolves to true only when the response succeeds and its data holds a Boolean true under
     * isValid. Null data or a non-Boolean value gives false, and a failed response errors with the
     * server message.
     */
    public Single<Boolean> checkFmRoomPermission(int roomId, long roomUid, long targetUid) {
        return mRoomService.checkFmRoomPermission(roomId, roomUid, targetUid).map(new Function<ServiceResult<Map<String, Object>>, Boolean>() {
            @Override
            public Boolean apply(ServiceResult<Map<String, Object>> response) throws Exception {
                if (!response.isSuccess()) {
                    throw new BaseException(RxHelper.getValidMessage(response));
                }
                Map<String, Object> data = response.getData();
                if (data == null) {
                    return false;
                }
                Object isValid = data.get("isValid");
                if (isValid instanceof Boolean) {
                    return (boolean) isValid;
                }
                return false;
            }
        });
    }

    /**
     * 加入房间的验证相关接口
     */
    public Single<ServiceResult<String>> checkRoomPwd(String pwd, long roomUid) {
        // Sends the current uid and login ticket along with the password; the raw ServiceResult is
        // returned, so the caller must check its success flag.
        long myUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return mRoomService.checkRoomPwd(roomUid, myUid, ticket, pwd)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 购买房间守护
     */
    public Single<RoomGuardList> buyRoomGuard(int type) {
        // Buys for whatever room AvRoomDataManager holds as current.
        long myUid = AuthModel.get().getCurrentUid();
        long roomUid = AvRoomDataManager.get().getRoomUid();

        return buyRoomGuard(roomUid, type);
    }

    /**
     * Maps the result three ways: success yields the guard list, a recharge response fails with
     * BalanceNotEnoughExeption, and any other failure errors with the server message.
     */
    public Single<RoomGuardList> buyRoomGuard(long roomUid, int type) {
        long myUid = AuthModel.get().getCurrentUid();
        return mRoomService.buyRoomGuard(myUid, roomUid, type)
                .compose(RxHelper.handleSchedulers())
                .map(new Function<ServiceResult<RoomGuardList>, RoomGuardList>() {
                    @Override
                    public RoomGuardList apply(ServiceResult<RoomGuardList> listServiceResult) throws Exception {
                        if (listServiceResult.isSuccess()) {
                            return listServiceResult.getData();
                        } else if (listServiceResult.isRecharge()) {
                            // The room event is pushed onto the chat-room event stream before
                            // throwing, so listeners react even though the Single then errors.
                            RoomEvent roomEvent = new RoomEvent().setEvent(16);
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(roomEvent);
                            throw new BalanceNotEnoughExeption("余额不足");
                        } else {
                            throw new BaseException(RxHelper.getValidMessage(listServiceResult));
                        }
                    }
                });
    }

    /**
     * 获取房间守护列表
     */
    public Single<RoomGuardList> getFmGuardList(long roomUid) {
        // Lists the guards as seen by the current user.
        long myUid = AuthModel.get().getCurrentUid();
        return mRoomService.getRoomGuardList(myUid, roomUid)
                .compose(RxHelper.<RoomGuardList>handleBeanData());
    }

    /**
     * 切换房间类型
     */
    public Single<String> switchRoomType(long roomUid, int roomType) {
        // The switch is requested as the current user, and the string data is unwrapped from the
        // response.
        long currentUid = AuthModel.get().getCurrentUid();
        return mRoomService.switchRoomType(currentUid, roomUid, roomType)
                .compose(RxHelper.<String>handleBeanData());
    }

    /**
     * 分享房间
     */
    public void shareRoom(String account) {
        // Sends a custom message carrying the current room info to the given account; the share is
        // reported only when sendMessage emits true, and a false result reports nothing.
        RoomInfoAttachment message = new RoomInfoAttachment(22, 221);
        message.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        IMMessage smsMessage = MessageBuilder.createCustomMessage(account, SessionType.get(1), message);
        IMNetEaseManager.get().sendMessage(smsMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(aBoolean -> {
                    if (aBoolean) {
                        ShareModel.get().reportShare(String.valueOf(AvRoomDataManager.get().getRoomUid()), 1, null, "");
                    }

                }).subscribe();

    }

    /**
     * Plain exit, which also notifies the server.
     */
    public void exitRoom(ResultCallback<String> callBack) {
        exitRoom(callBack, false);
    }

    /**
     * Runs the exit steps in a fixed order. Stopping a song, leaving the mic during a game,
     * cancelling a sign-up and posting the match event all run even when no room info is set; only
     * then is a missing room reported as a failure. With room info present, the stats events end,
     * callBack succeeds, a room event is pushed, the server is notified unless isChangeRoom is
     * set, and quitRoom finally releases the shared data.
     */
    @SuppressLint("CheckResult")
    @Override
    public void exitRoom(ResultCallback<String> callBack, boolean isChangeRoom) {
        /*1.判断用户是否正在唱歌，取消后再退出房间*/
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (AvRoomDataManager.get().isSingingRoom() && AvRoomDataManager.get().isSinger()) {
            LogUtils.warn(AvRoomModel.class.getSimpleName() + " WWS exitRoom close singing");
            // subscribe() ignores the outcome, so the exit does not wait for the song request.
            HomePartyModel.getInstance().chooseRoomSong(AvRoomDataManager.get().getRoomUid(), false).subscribe();
        }
        long currentUid = AuthModel.get().getCurrentUid();
        /*2.判断魅力值是否在麦上，退出房间后需要下麦*/
        if (AvRoomDataManager.get().myIsOnMic() && AvRoomDataManager.get().isPlayingGame()) {
            // The mic position is looked up here, before quitRoom releases the shared data at the
            // end of this method.
            GiftValueMrg.get().requestDownMic(
                    AvRoomDataManager.get().getMicPosition(currentUid),
                    String.valueOf(currentUid));
        }
        //退出房间取消排麦
        if (AvRoomDataManager.get().isSignUp.getValue()) {
            // Reads isSignUp.getValue() directly, so that value must be non-null.
            signUp(AuthModel.get().getCurrentUid()).subscribe();
        }

        EventBus.getDefault().post(GameMatchEvent.build(3));

        // Failure code 0 is reported only after the steps above have run, and quitRoom is not
        // reached in this case.
        if (roomInfo == null) {
            if (callBack != null) {
                callBack.onFail(0, "退出房间 RoomInfo = null 没有房间信息");
            }
            return;
        }
        String uid = String.valueOf(roomInfo.getRoomId());

        // Room owners also end the open-room timing event; every exit with room info ends the
        // enter-room event with the room uid.
        if (roomInfo.getUid() == currentUid) {
            HashMap<String, String> map = new HashMap<>(2);
            map.put("roomType", "" + roomInfo.getType());
            map.put("roomUid", "" + roomInfo.getUid());
            StatisticManager.Instance().onEventEnd(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_OPENROOM, "开房", map);
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("roomUid", "" + roomInfo.getUid());
        StatisticManager.Instance().onEventEnd(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_ENTERROOM, "进入房间", map);

        // callBack succeeds before the server notice and the SDK quit below, so it waits on
        // neither.
        if (callBack != null) {
            callBack.onSuccess("成功");
        }

        // The event carries the room info captured at the start, because quitRoom below releases
        // the shared data.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(20).setRoomInfo(roomInfo));
        // When changing rooms the server quit notice is skipped, though the SDK room is still
        // exited; the notice's outcome is only logged.
        if (!isChangeRoom) {
            quitUserRoom()
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.i("quitUserRoom 通知服务端退出房间失败:" + e.getMessage());
                        }

                        @Override
                        public void onNext(ServiceResult<String> serviceResult) {
                            if (serviceResult != null) {
                                if (serviceResult.isSuccess()) {
                                    Logger.i("quitUserRoom 通知服务端退出房间成功:" + serviceResult);
                                } else {
                                    Logger.i("quitUserRoom 通知服务端退出房间失败:" + serviceResult);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        // Uses the SDK room id, not the owner uid.
        quitRoom(uid);
    }

    /**
     * 请求房间信息（从服务端）
     */
    @Override
    public void requestRoomInfoFromService(String roomId, ResultCallback<RoomInfo> callBack) {
        // Page type 0 is used when the caller has none.
        requestRoomInfoFromService(roomId, 0, callBack);
    }

    /**
     * 请求房间信息（从服务端）
     */
    public void requestRoomInfoFromService(String roomId, int pageType, ResultCallback<RoomInfo> callBack) {
        // Times out after 10 seconds. For a successful result with data, RoomInfoEvent is posted
        // with pageType on an io thread before delivery switches to the main thread for callBack.
        execute(mRoomService.getRoomInfo("" + AuthModel.get().getCurrentUid(), roomId)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(new Consumer<RoomResult>() {
                    @Override
                    public void accept(RoomResult roomResult) throws Exception {
                        if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                            RoomInfo roomInfo = roomResult.getData();
                            EventBus.getDefault().post(new RoomInfoEvent(pageType, roomInfo));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }


    /**
     * 获取用户的房间信息
     */
    @Override
    public Single<RoomResult> getUserRoom(long uid) {
        // Looks up the room of any user by uid; the RoomResult is returned whole rather than
        // unwrapped.
        return mRoomService.getUserRoom(String.valueOf(uid)).compose(RxHelper.<RoomResult>handleSchedulers());
    }

    /**
     * 通知服务端退出房间
     */
    @Override
    public Observable<ServiceResult<String>> quitUserRoom() {

        // Reads mCurrentRoomInfo when the observable is built, so it must be called while room
        // info is still set; exitRoom calls it before quitRoom releases the data.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        String roomUid = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return mRoomService.quitUserRoom(uid, ticket, roomUid)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 退出房间
     * 使用云信房间ID
     */
    @Override
    public Observable<String> quitUserRoomV2() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // Uses the SDK room id rather than the owner uid that quitUserRoom sends; errors pass
        // through the inherited common exception function before the inherited flatMap maps the
        // result.
        long roomId = AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
        String ticket = AuthModel.get().getTicket();
        return mRoomService.quitUserRoomV2(uid, roomId, ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(this.getCommonExceptionFunction())
                .flatMap(this.getFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取房间信息详情
     *
     * @param roomId 服务器端的房间ID 类型
     */
    @Override
    public Single<RoomInfo> requestRoomInfo(String roomId) {
        // The room is requested as seen by the current user, with data unwrapping applied before
        // threading.
        return mRoomService
                .getRoomInfo("" + AuthModel.get().getCurrentUid(), roomId)
                .compose(RxHelper.<RoomInfo>handleBeanData())
                .compose(RxHelper.<RoomInfo>handleSchedulers());
    }

    /***
     * 退出房间
     */
    @Override
    public void quitRoomForOurService(ResultCallback<String> callBack) {
        // Sends only the uid and ticket, with no room id.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticker = AuthModel.get().getTicket();
        execute(mRoomService.quiteRoomForOurService(uid, ticker)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    @Override
    public Single<RoomInInfo> userRoomIn(long roomUid, int type, long targetUid, int fromType) {
        return userRoomIn(roomUid, type, targetUid, String.valueOf(fromType));
    }

    /**
     * The boolean argument is true when targetUid is non-zero; on success the room's favourite
     * state is stored in isAttentionRoom.
     */
    public Single<RoomInInfo> userRoomIn(long roomUid, int type, long targetUid, String fromType) {
        return mRoomService.userRoomIn(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),
                String.valueOf(roomUid), type, targetUid != 0, targetUid, fromType)
                .compose(RxHelper.<RoomInInfo>singleMainResult())
                .doOnSuccess(roomInInfo -> AvRoomDataManager.get().isAttentionRoom = roomInInfo.isFavor());
    }

    @Override
    public Single<UserInfo> getRoomUserInfo(long uid, long account) {
        // Fetches the user's info scoped to the current room uid.
        return mRoomService
                .getRoomUserInfo(String.valueOf(uid), String.valueOf(account),
                        String.valueOf(AvRoomDataManager.get().getRoomUid()))
                .compose(RxHelper.<UserInfo>singleMainResult());
    }

    /**
     * 让所有麦上成员下麦
     */
    public void kickAllMemberDownMic() {
        // Walks the map by index: entries with key -1 or without a chat-room member are skipped,
        // and each remaining position is taken down through the SDK with no callback.
        if (AvRoomDataManager.get().mMicQueueMemberMap == null) {
            return;
        }
        int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int position = AvRoomDataManager.get().mMicQueueMemberMap.keyAt(i);
            if (position == -1)
                continue;
            if (AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i).mChatRoomMember == null) {
                continue;
            }
            IMNetEaseManager.get().downMicroPhoneBySdk(position, null);
        }
    }

}
