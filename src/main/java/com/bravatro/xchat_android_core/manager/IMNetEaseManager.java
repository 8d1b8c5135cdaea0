package com.bravatro.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.event.FamilyMineEvent;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayMicroUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameMatchResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameStateAttchment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomHeatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTurnTableAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.InAppSharingFamilyInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.statistic.protocol.StatisticsProtocol;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class IMNetEaseManager {

    private static final String TAG = "IMNetEaseManager";

    public static final String ROOM_INTRO_TAG = "[房间介绍]";

    /**
     * Preference key prefix; the current uid is appended to it.
     */
    public static final String ROOM_ENTER_DAY = "current_day_room_id";

    private PublishSubject<ChatRoomMessage> msgProcessor;

    private PublishProcessor<RoomEvent> roomProcessor;

    private PublishProcessor<RelationShipEvent> relationShipProcessor;
    private ArrayList<RoomBoxPrizeAttachment> mGiftList;
    /**
     * Number of LOGINED statuses since the last clear(); above 1 means a reconnect.
     */
    private volatile int loginCount = 0;
    /**
     * Time of the last entry effect that passed the throttle in chatRoomMemberIn.
     */
    private long lastClickTime;

    /**
     * Snapshot of the current user's mic slot, taken on UNLOGIN or NET_BROKEN and used on
     * reconnect. It can be null.
     */
    public RoomQueueInfo mCacheRoomQueueInfo;

    /**
     * Runs once through Helper. It registers every SDK observer for the life of the process;
     * nothing in this class unregisters them.
     */
    private IMNetEaseManager() {
        registerInComingRoomMessage(); // 监听接受用户自定义消息
        registerKickoutEvent(); // 监听被踢事件消息
        registerOnlineStatusChange(); // 监听断网在线状态变化
        registerServerMessage();
        registerMessageFilter();
        // Holds the current user's box prizes back while the box animation plays; the BoxBall
        // subscription below releases them.
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }
        RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BoxBall>() {
                    @Override
                    public void accept(BoxBall boxBall) throws Exception {
                        // BoxBall type 1 puts every held prize on the current room screen in
                        // arrival order, skipping nulls, and then empties the list. Other types
                        // leave the list as is.
                        if (boxBall.getType() == 1) {
                            for (int i = 0; i < mGiftList.size(); i++) {
                                RoomBoxPrizeAttachment mAttachment = mGiftList.get(i);
                                if (mAttachment != null) {
                                    IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                                            .getRoomId()), mAttachment));
                                }
                            }
                            mGiftList.clear();
                        }
                    }
                });
    }

    /**
     * 过滤并分发特定的自定义消息，返回true表示该消息被忽略
     */
    private void registerMessageFilter() {
        // Registered message filter: returning true drops the incoming message, as the javadoc
        // says. Only custom messages are inspected; every other type passes.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message -> {
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // Every custom attachment is assumed to be a CustomAttachment; the cast throws for
                // any other type. A null attachment passes.
                CustomAttachment attachment = (CustomAttachment) message
                        .getAttachment();

                if (attachment == null) {
                    return false;

                }
                int second = attachment.getSecond();
                switch (attachment.getFirst()) {
                    // Lucky-money tips (21/212) are kept only by the sender and the receiver and
                    // dropped for everyone else. The tip must carry a LuckyMoneyInfo.
                    case 21:
                        if (second != 212) {
                            return false;
                        }
                        //被点击者和发送者需要显示
                        LuckyMoneyTipsAttachment luckAt = (LuckyMoneyTipsAttachment) message.getAttachment();
                        LuckyMoneyInfo luckyMoneyInfo = luckAt.getLuckyMoneyInfo();
                        String uid = String.valueOf(AuthModel.get().getCurrentUid());
                        if (!Objects.equals(uid, String.valueOf(luckyMoneyInfo.getReceiveUid()))
                                && !Objects.equals(uid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                            Log.e(TAG, "registerMessageFilter: ");
                            return true;
                        }
                        return false;
                    case 55:
                        // Gift package notices (55/554) are not kept as chat. They go out on RxBus
                        // and are dropped; other 55 seconds pass.
                        if (second == 554) {
                            GiftPackageAttachment attachment2 = (GiftPackageAttachment) message.getAttachment();
                            RxBus.get().post(new GiftPackageEvent().setData(attachment2, second));
                            return true;
                        }
                        return false;
                    case 80://匹配消息
                        Log.i("game_matching", "收到匹配消息 " + IMNetEaseManager.class.getSimpleName() + "  " + second);
                        // 801 carries the matched uid and posts match event type 2; 802 posts type
                        // 1 with no uid. Both are dropped after posting; other 80 seconds pass.
                        if (second == 801) {
                            GameMatchResultAttachment attachment2 = (GameMatchResultAttachment) attachment;
                            long matchUid = attachment2.getUid();
                            EventBus.getDefault().post(GameMatchEvent.build(2, matchUid));
                            return true;
                        } else if (second == 802) {
                            EventBus.getDefault().post(GameMatchEvent.build(1));
                            return true;
                        }
                        return false;
                    case 17:
                        // A 171 message is dropped whenever its attachment is a PushMsgAttachment,
                        // even when the bean is null. System pushes go out as a local broadcast
                        // carrying the bean; other pushes go out on RxBus.
                        if (second == 171) {
                            PushMsgAttachment pushAttachment = null;
                            if (attachment instanceof PushMsgAttachment) {
                                pushAttachment = (PushMsgAttachment) attachment;
                            }
                            if (pushAttachment != null) {
                                PushMsgBean pushMsgBean = pushAttachment.getPushMsgBean();
                                if (pushMsgBean != null) {
                                    if (pushMsgBean.isSystem()) {
                                        Intent intent = new Intent("com.bravatro.hanhan.pushmsg");
                                        intent.putExtra("push_msg_bean", pushAttachment.getPushMsgBean());
                                        LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                    } else {
                                        //普通的系统消息
                                        RxBus.get().post(new PushMsgEvent(pushMsgBean));
                                    }
                                }
                                return true;
                            }
                        }
                        // Both break paths, 17 not consumed above and 71, reach the check after
                        // the switch. A 711 there is posted as a hit-monster result and dropped.
                        break;
                    case 71:
                        break;
                    default:
                        return false;
                }
                if (second == 711) {
                    HitMonsterResultAttachment attachment1 = ((HitMonsterResultAttachment) attachment);
                    String json = attachment1.getJson();
                    RxBus.get().post(new HitMonsterResultEvent(json));
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Observes peer messages after IMMessageManager.filterMessage and fans some of them out.
     * Nothing here changes whether the message is stored.
     */
    private void registerServerMessage() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(imMessages -> {
            List<IMMessage> resultList = IMMessageManager.filterMessage(imMessages);
            for (IMMessage msg : resultList) {
                MsgAttachment attachment = msg.getAttachment();
                if (attachment instanceof CarAttachment) {
                    CustomAttachment customAttachment = (CustomAttachment)
                            attachment;
                    if (customAttachment.getFirst() == 15) {
                        customAttachment.getSecond();
                    }
                } else if (attachment instanceof SysMsgAttachment) {
                    Map<String, String> params = ((SysMsgAttachment) attachment)
                            .getErbanSysMsgInfo().getParams();
                    // Both familyId and actionType must be present; actionType is converted
                    // through NumberUtils.
                    if (params != null && params.get("familyId") != null && params.get("actionType") != null) {
                        RxBus.get().post(new FamilyMineEvent().setFamilyId(String.valueOf(params.get("familyId"))).setType(NumberUtils.toInteger(params.get("actionType")).intValue()));
                    }
                } else if (attachment instanceof RoomTurnTableAttachment) {

                } else if (attachment instanceof RedPacket3Attachment) {
                    RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) attachment;
                    AbsNimLog.e("RedPacket3Attachment");
                    RedPacketInfoV3 redPacketInfo = redPacket3Attachment.getRedPacketInfo();

                    // Message age in ms. The absolute value accepts messages up to half an hour
                    // old or half an hour ahead of the device clock: 1,800,000 = 30 × 60 × 1000.
                    long def = System.currentTimeMillis() - msg.getTime();
                    // 只处理半小时内的红包消息
                    if (Math.abs(def) < 1800000L) {
                        RxBus.get().post(new AllRedEvent(redPacketInfo));
                    }

                }
            }
        }, true);
    }


    /**
     * Holder idiom: INSTANCE is created on the first get(), and JVM class initialisation makes
     * that happen exactly once, even with concurrent callers.
     */
    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {

        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    /**
     * Resetting loginCount makes the next LOGINED count as a first login, so no reconnect runs.
     * The cached mic slot is dropped with it.
     */
    public void clear() {
        mCacheRoomQueueInfo = null;
        loginCount = 0;
    }

    /**
     * 注册收集聊天室消息
     */
    private void registerInComingRoomMessage() {
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg = (List<ChatRoomMessage> messages) -> {
            // Empty or null batches are ignored.
            if (ListUtils.isEmpty(messages)) {
                return;
            }

            dealChatMessage(messages);

        }; // 收集从服务器上收到消息
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * 注册被踢出通知
     */
    private void registerKickoutEvent() {
        Observer<ChatRoomKickOutEvent> kickoutObserver = (ChatRoomKickOutEvent chatRoomKickOutEvent) -> {
            // Kicks from ignored rooms are dropped before any state is touched.
            if (filterAnotherChatRoom(chatRoomKickOutEvent)) {
                return;
            }
            AbsNimLog.e(TAG, "收到踢人信息");
            String extension = null;
            Map<String, Object> map = chatRoomKickOutEvent.getExtension();
            if (map != null) {
                // The "account" entry of the kick extension is passed on as the operator. It is
                // null when there is no extension or no such entry.
                extension = (String) map.get("account");
            }
            // The server-side quit runs only while room info is still set. Event 2 is posted
            // before AvRoomDataManager releases its room state.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                AvRoomModel.get().quitUserRoom().subscribe();
            }
            IMNetEaseManager.get().noticeKickOutChatMember(chatRoomKickOutEvent, extension);
            AvRoomDataManager.get().release();

        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeKickOutEvent(kickoutObserver, true);
    }

    /**
     * 监听在线状态变化
     */
    private void registerOnlineStatusChange() {
        // 监听在线状态
        Observer<ChatRoomStatusChangeData> statusObserver = data -> dealChatRoomOnlineStatus(data);
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(statusObserver, true);
    }

    /**
     * Status changes for ignored rooms (chat hall, all-server room, rooms other than the current
     * one) return here.
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData data) {
        if (filterAnotherChatRoom(data)) {
            return;
        }

        Log.d("RoomOnlineStatus", data.status.name());
        long uid = AuthModel.get().getCurrentUid();
        if (data.status == StatusCode.CONNECTING) {
            LogUtils.d(TAG, "连接中...");
        } else if (data.status == StatusCode.UNLOGIN) {
            // Error 13002 is only logged; handling continues as for any UNLOGIN.
            if (NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(data.roomId) == 13002) {
                LogUtils.e(TAG, "聊天室状态异常！");
            }
            LogUtils.e(TAG, "聊天室在线状态变为UNLOGIN！");

            // Only when the current user is on a mic is the slot copied. Otherwise the previous
            // snapshot is kept, not cleared.
            if (AvRoomDataManager.get().isOnMic(uid)) {
                RoomQueueInfo info = AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByAccount(String.valueOf(uid));
                if (info == null) {
                    return;
                }
                //缓存麦位信息
                mCacheRoomQueueInfo = new RoomQueueInfo(info.mRoomMicInfo, info.mChatRoomMember);
            }
        } else if (data.status == StatusCode.LOGINING) {
            LogUtils.d(TAG, "登录中...");
        } else if (data.status == StatusCode.LOGINED) {
            LogUtils.d(TAG, "云信聊天室已登录成功");
            // The first LOGINED is the initial room login; every later one is a reconnect. It
            // posts event 24 and then asks reconnectRoom to restore the snapshot, which may be
            // null.
            loginCount++;
            if (loginCount > 1) {
                noticeImNetReLogin(mCacheRoomQueueInfo);
                AvRoomDataManager.get().reconnectRoom(mCacheRoomQueueInfo);
            }
        } else if (data.status.wontAutoLogin()) {
            LogUtils.d(TAG, "需要重新登录（被踢或验证信息错误）...");
        } else if (data.status == StatusCode.NET_BROKEN) {
            LogUtils.d(TAG, "网络断开...");

            // Same slot snapshot as on UNLOGIN; a missing slot leaves the snapshot unchanged.
            if (AvRoomDataManager.get().isOnMic(uid)) {
                RoomQueueInfo info = AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByAccount(String.valueOf(uid));
                if (info == null) {
                    return;
                }
                //缓存麦位信息
                mCacheRoomQueueInfo = new RoomQueueInfo(info.mRoomMicInfo, info.mChatRoomMember);
            }
        }
    }

    /**
     * 发送聊天室消息
     *
     * @param msg
     */
    public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage msg, boolean resend) {
        // A null message throws at once, not through the returned Single. SDK failure codes become
        // a BaseException carrying the code; SDK exceptions are passed through unchanged.
        if (msg == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMessage>() {
                    @Override
                    public void subscribe(SingleEmitter<ChatRoomMessage> e) throws Exception {
                        NIMChatRoomSDK.getChatRoomService()
                                .sendMessage(msg, resend)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        e.onSuccess(msg);
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        e.onError(new BaseException("错误码: " + code));
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        e.onError(exception);
                                    }
                                });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts a message on the room screen through msgProcessor. It is dropped when the current room
     * has its screen closed; with no current room at all it still goes through. Null messages and
     * checkNoNeedMsg matches are dropped.
     */
    public void addMessages(ChatRoomMessage chatRoomMessage) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null &&
                AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        if (chatRoomMessage == null || checkNoNeedMsg(chatRoomMessage)) {
            return;
        }
        noticeReceiverMessage(chatRoomMessage);
    }

    /**
     * Ignores the closed-screen setting but needs a current room. Room-info changes 202 and 205
     * come through here, so they show even with the screen closed.
     */
    public void addMessagesWithForce(ChatRoomMessage chatRoomMessage) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (chatRoomMessage == null || checkNoNeedMsg(chatRoomMessage)) {
            return;
        }
        noticeReceiverMessage(chatRoomMessage);
    }

    /**
     * 关闭全局公屏
     *
     * @param roomUid
     * @param roomInfo
     */
    public Single<ChatRoomMessage> closeOpenScreen(long roomUid, RoomInfo roomInfo) {
        // Sends 20/203 with the given room info; roomUid is used as the session id.
        RoomInfoAttachment attachment =
                new RoomInfoAttachment(20, 203);
        attachment.roomInfo = roomInfo;
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage
                (String.valueOf(roomUid),
                        attachment);
        return sendChatRoomMessage(chatRoomMessage, false);
    }

    /**
     * 修改房间信息推消息
     *
     * @param roomUid
     * @return
     */
    public Single<ChatRoomMessage> updateAudiouality(long roomUid) {
        // Sends 20/202 with the current room info; receivers show 202 even with the screen closed.
        RoomInfoAttachment attachment =
                new RoomInfoAttachment(20, 202);
        attachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage
                (String.valueOf(roomUid),
                        attachment);
        return sendChatRoomMessage(chatRoomMessage, false);
    }

    /**
     * 获取聊天室内的信息
     *
     * @param accounts 目标用户列表
     * @return 传递给订阅者聊天室成员列表
     */
    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(List<String> accounts) {
        // Fails without calling the SDK when there is no current room or accounts is null or
        // empty. The lookup always targets the current room.
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<ChatRoomMember>> e) throws Exception {
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (roomInfo == null || ListUtils.isEmpty(accounts)) {
                            e.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
                            return;
                        }
                        NIMChatRoomSDK.getChatRoomService()
                                .fetchRoomMembersByIds(String.valueOf(roomInfo.getRoomId()), accounts)
                                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                                    @Override
                                    public void onSuccess(List<ChatRoomMember> param) {
                                        e.onSuccess(param);
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        e.onError(new BaseException("错误码: " + code));
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        e.onError(exception);
                                    }
                                });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 进入房间：通知进场消息并上报统计
     */
    public void joinAvRoom() {
        // Event 1 goes out first. The room owner also starts the open-room event; every entrant
        // starts the enter-room one.
        RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        noticeEnterMessages();
        if (mRoomInfo != null) {
            long uid = AuthModel.get().getCurrentUid();
            if (mRoomInfo.getUid() == uid) {
                StatisticManager.Instance().onEventStart(BasicConfig.INSTANCE.getAppContext(),
                        StatisticsProtocol.Event.EVENT_OPENROOM, "开房");
            }
        }


        StatisticManager.Instance().onEventStart(BasicConfig.INSTANCE.getAppContext(),
                StatisticsProtocol.Event.EVENT_OPENROOM, "进入房间");
    }


    /**
     * Needs the send flag and a non-empty prize list whose first prize belongs to this room (room
     * uid match). The winner's own multi-draw prize is held while the animation is on; every other
     * case shows at once.
     */
    public void boxMsgShowCurrentRoom(RoomBoxPrizeAttachment mAttachment) {
        if (!mAttachment.isSendMessage()) {
            return;
        }
        if (AvRoomDataManager.get().getRoomUid() != mAttachment.getMsgList().get(0).getRoomUid()) {
            return;
        }
        boolean isCurrentMe = AuthModel.get().getCurrentUid() == mAttachment.getUid();
        //动画是否打开
        boolean isAnimOpen = BoxModel.get().isAnimOpen();
        //是否是单抽
        boolean isSingleGift = BoxModel.get().isSingleGift();
        if (isCurrentMe && isAnimOpen && !isSingleGift) {//添加
            addBox(mAttachment);
        } else {
            IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                    .getRoomId()), mAttachment));
        }

    }

    /**
     * Only the winner gets anything. A multi-draw prize with the animation on is held; otherwise
     * it is shown.
     */
    public void boxMsgShowMineSelf(RoomBoxPrizeAttachment mAttachment) {
        if (!mAttachment.isSendMessage()) {
            return;
        }
        //动画是否打开
        boolean isAnimOpen = BoxModel.get().isAnimOpen();
        //是否是单抽
        boolean isSingleGift = BoxModel.get().isSingleGift();
        boolean isCurrentMe = AuthModel.get().getCurrentUid() == mAttachment.getUid();
        if (isCurrentMe) {
            if (isAnimOpen && !isSingleGift) {//添加
                addBox(mAttachment);
            } else {
                IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                        .getRoomId()), mAttachment));
            }
        }

    }

    /**
     * No send-flag or room check: every client shows it, except that the winner's multi-draw prize
     * is held while the animation plays.
     */
    public void boxMsgShowAllRoom(RoomBoxPrizeAttachment mAttachment) {
        boolean isCurrentMe = AuthModel.get().getCurrentUid() == mAttachment.getUid();
        //动画是否打开
        boolean isAnimOpen = BoxModel.get().isAnimOpen();
        //是否是单抽
        boolean isSingleGift = BoxModel.get().isSingleGift();
        if (isCurrentMe) {
            if (isAnimOpen && !isSingleGift) {//添加
                addBox(mAttachment);
            } else {
                IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                        .getRoomId()), mAttachment));
            }
        } else {
            IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                    .getRoomId()), mAttachment));
        }
    }

    /**
     * Same rules as boxMsgShowMineSelf; used when box messages are closed.
     */
    public void closeBoxMsg(RoomBoxPrizeAttachment mAttachment) {
        if (!mAttachment.isSendMessage()) {
            return;
        }
        //动画是否打开
        boolean isAnimOpen = BoxModel.get().isAnimOpen();
        //是否是单抽
        boolean isSingleGift = BoxModel.get().isSingleGift();
        boolean isCurrentMe = AuthModel.get().getCurrentUid() == mAttachment.getUid();
        if (isCurrentMe) {
            if (isAnimOpen && !isSingleGift) {//添加
                addBox(mAttachment);
            } else {
                IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                        .getRoomId()), mAttachment));
            }
        }
    }

    /**
     * Splits one prize message into one attachment per prize (first 26, same second, uid, level
     * and send flag), so each prize is shown or held on its own. An empty or null prize list does
     * nothing.
     */
    private void dealBoxMsg(ChatRoomMessage chatRoomMessage) {
        RoomBoxPrizeAttachment mAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        int second = mAttachment.getSecond();
        GiftNotifyLevel level = mAttachment.getLevel();
        ArrayList<PrizeBean> mList = mAttachment.getMsgList();
        int uid = mAttachment.getUid();
        boolean isSend = mAttachment.isSendMessage();
        boolean isBoxMsgClose = AvRoomDataManager.get().isBoxMsgClose();
        boolean isAllService = AllServerChatRoomUtils.getInstance().isExistAllServerRoom();

        if (ListUtils.isEmpty(mList)) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            PrizeBean mPrizeBean = mList.get(i);
            RoomBoxPrizeAttachment attachment = new RoomBoxPrizeAttachment(26,
                    second);
            attachment.setUid(uid);
            ArrayList<PrizeBean> singleList = new ArrayList<>();
            singleList.add(mPrizeBean);
            attachment.setMsgList(singleList);
            attachment.setLevel(level);
            attachment.setSendMessage(isSend);
            // This runs inside the loop. A 264 with three prizes posts notice event 49 three times
            // with the same original message, unless the all-server room exists.
            if (second == 264 && !isAllService) {
                showBoxNoticeDialog(chatRoomMessage);
            }
            // 261 is seen only by the winner and 262 only in this room. 263 and 264 do nothing
            // while the all-server room exists; otherwise a level that sends to screen goes to
            // every room, and anything else only to this room. Other seconds do nothing.
            if (!isBoxMsgClose) {
                switch (second) {
                    case 261:
                        boxMsgShowMineSelf(attachment);
                        break;
                    case 262:
                        boxMsgShowCurrentRoom(attachment);
                        break;
                    case 263:
                    case 264:
                        if (!isAllService) {
                            if (level != null && level.isSendScreen()) {
                                boxMsgShowAllRoom(attachment);
                            } else {
                                boxMsgShowCurrentRoom(attachment);
                            }
                        }
                        break;
                }
            } else {
                // With box messages closed, only the winner still gets the prize, shown or held
                // for the animation.
                closeBoxMsg(attachment);
            }
        }
    }


    private void boxMsgClose(RoomBoxPrizeAttachment attachment) {
        if (!attachment.isSendMessage()) {
            return;
        }
        if (AuthModel.get().getCurrentUid() != attachment.getUid()) {
            return;
        }
        isAnimOpen(attachment, BoxModel.get().isAnimOpen());
    }

    private void isAnimOpen(RoomBoxPrizeAttachment attachment, boolean isAnimOpen) {
        if (isAnimOpen) {
            isSingleGift(attachment, BoxModel.get().isSingleGift());
        } else {
            sendBoxMsg(attachment);
        }
    }

    private void isSingleGift(RoomBoxPrizeAttachment attachment, boolean isSingleGift) {
        if (isSingleGift) {
            sendBoxMsg(attachment);
        } else {
            addBox(attachment);
        }

    }

    private void isBoxMsgClose(ChatRoomMessage chatRoomMessage, int second, boolean isBoxMsgClose) {
        RoomBoxPrizeAttachment mAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        ArrayList<PrizeBean> mList = mAttachment.getMsgList();
        GiftNotifyLevel level = mAttachment.getLevel();
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        PrizeBean mPrizeBean;
        RoomBoxPrizeAttachment attachment;
        for (int i = 0; i < mList.size(); i++) {
            mPrizeBean = mList.get(i);
            attachment = new RoomBoxPrizeAttachment(26, second);
            attachment.setUid(mAttachment.getUid());
            ArrayList<PrizeBean> singleList = new ArrayList<>();
            singleList.add(mPrizeBean);
            attachment.setMsgList(singleList);
            attachment.setLevel(level);
            attachment.setSendMessage(mAttachment.isSendMessage());
            if (isBoxMsgClose) {//关闭
                boxMsgClose(attachment);
                if (second == 264) {
                    if (level != null) {
                        if (level.isHomeShow()) {
                            showBox(chatRoomMessage, mPrizeBean);
                        }
                    } else {
                        showBox(chatRoomMessage, mPrizeBean);
                    }
                }

            } else {//未关闭
                switch (second) {
                    case 261:
                        //自己才能看到
                        boxMsgClose(attachment);
                        break;
                    case 262:
                        if (!mAttachment.isSendMessage()) {
                            return;
                        }
                        boolean isCurrentMe = AuthModel.get().getCurrentUid() == mAttachment.getUid();
                        isCurrentMe(attachment, isCurrentMe);
                        break;
                    case 263:
                    case 264:
                        if (level != null) {
                            isSendScreen(attachment, mPrizeBean, level.isSendScreen());
                            if (second == 264) {
                                if (level.isHomeShow()) {
                                    showBox(chatRoomMessage, mPrizeBean);
                                }
                            }
                        } else {
                            isCurrentRoom(attachment, mPrizeBean);
                            if (second == 264) {
                                showBox(chatRoomMessage, mPrizeBean);
                            }
                        }
                        break;

                }
            }
        }

    }

    private void showBox(ChatRoomMessage chatRoomMessage, PrizeBean mPrizeBean) {
        noticeBox(chatRoomMessage);
    }

    /**
     * Without a level the notice always shows; with one, only when isHomeShow is true.
     */
    private void showBoxNoticeDialog(ChatRoomMessage chatRoomMessage) {
        GiftNotifyLevel level = ((RoomBoxPrizeAttachment) chatRoomMessage.getAttachment()).getLevel();
        if (level != null) {
            if (level.isHomeShow()) {
                noticeBox(chatRoomMessage);
            }
        } else {
            noticeBox(chatRoomMessage);
        }
    }

    private void isCurrentRoom(RoomBoxPrizeAttachment attachment, PrizeBean mPrizeBean) {
        if (!attachment.isSendMessage()) {
            return;
        }
        //判断是不是本房间的
        if (AvRoomDataManager.get().getRoomUid() != mPrizeBean.getRoomUid()) {
            return;
        }
        isCurrentMe(attachment, AuthModel.get().getCurrentUid() == attachment.getUid());
    }

    private void isCurrentMe(RoomBoxPrizeAttachment attachment, boolean isCurrentMe) {
        if (isCurrentMe) {
            isAnimOpen(attachment, BoxModel.get().isAnimOpen());
        } else {
            sendBoxMsg(attachment);
        }
    }

    private void isSendScreen(RoomBoxPrizeAttachment attachment, PrizeBean mPrizeBean, boolean isSendScreen) {
        if (isSendScreen) {
            isCurrentMe(attachment, AuthModel.get().getCurrentUid() == attachment.getUid());
        } else {
            isCurrentRoom(attachment, mPrizeBean);
        }
    }

    private void sendBoxMsg(RoomBoxPrizeAttachment attachment) {
        IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                .getRoomId()), attachment));
    }

    /**
     * Only the second value is checked, so any custom attachment with second 82, 181 or 182 must
     * be a RoomQueueMsgAttachment, or the cast throws. Such messages are dropped when targetNick
     * is exactly empty; a null targetNick still shows.
     */
    private boolean checkNoNeedMsg(ChatRoomMessage chatMessage) {
        if (chatMessage == null) {
            return true;
        }

        if (chatMessage.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) chatMessage.getAttachment();
            if (attachment.getSecond() == 82
                    || attachment.getSecond() == 181
                    || attachment.getSecond() == 182) {
                RoomQueueMsgAttachment rQueueMsg = (RoomQueueMsgAttachment) attachment;

                if (Objects.equals("", rQueueMsg.targetNick)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 检查收到的消息
     *
     * @param chatMessages
     */
    private void dealChatMessage(List<ChatRoomMessage> chatMessages) {
        // Handles one batch from the room observer. Gift messages (31, 33, 121, 126 and 266) are
        // collected and handed to GiftModel once, after the loop, and only if at least one was
        // seen.
        boolean isGiftMessage = false;
        ArrayList<ChatRoomMessage> aMessages = new ArrayList<>();
        for (ChatRoomMessage chatRoomMessage : chatMessages) {
            if (filterAnotherChatRoom(chatRoomMessage)) {
                return;
            }
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) {
                NotificationAttachment attachment = (NotificationAttachment) chatRoomMessage.getAttachment();
                if (attachment == null) {
                    continue;
                }

                if (attachment.getType() == NotificationType.ChatRoomQueueChange) {
                    chatRoomQueueChangeNotice(chatRoomMessage);

                } else if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) {
                    chatRoomInfoUpdate(chatRoomMessage);

                } else if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                    // Member entry is handled only when the notification has a sender extension.
                    // The first target account and the first target nick are used, and the
                    // introduction tips run before the entry events.
                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                        sendDescMessage(chatRoomMessage);

                        ChatRoomNotificationAttachment nAttachment = (ChatRoomNotificationAttachment) attachment;
                        List<String> account = nAttachment.getTargets();
                        List<String> nick = nAttachment.getTargetNicks();
                        chatRoomMemberIn(account.get(0), chatRoomMessage, nick.get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment nAttachment = (ChatRoomNotificationAttachment) attachment;
                        List<String> account = nAttachment.getTargets();
                        chatRoomMemberExit(account.get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                    String account = ((ChatRoomNotificationAttachment) attachment).getTargets().get(0);
                    addManagerMember(account);
                } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                    String account = ((ChatRoomNotificationAttachment) attachment).getTargets().get(0);
                    removeManagerMember(account);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) {
                    String account = ((ChatRoomNotificationAttachment) attachment).getTargets().get(0);
                    noticeChatMemberBlackAdd(account);
                } else if (attachment.getType() == NotificationType.ChatRoomMyRoomRoleUpdated) {
                    ChatRoomMessageExtension messageExtension = chatRoomMessage.getChatRoomMessageExtension();
                    Map<String, Object> extensionData = null;

                    // The extension comes from the queue-change attachment when the notification
                    // is that type, and otherwise from the sender's own extension. It is stored
                    // under the sender's account.
                    if (attachment instanceof ChatRoomQueueChangeAttachment) {
                        extensionData = ((ChatRoomQueueChangeAttachment) attachment).getExtension();
                    }

                    if (extensionData == null && messageExtension != null) {
                        extensionData = messageExtension.getSenderExtension();
                    }

                    if (extensionData != null) {
                        Map<String, Object> extensionMap = new HashMap<>(1);
                        if (!extensionMap.containsKey(chatRoomMessage.getFromAccount())) {
                            extensionMap.put(chatRoomMessage.getFromAccount(), extensionData);
                        }

                        //更新聊天室成员Extension
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(
                                chatRoomMessage.getFromAccount(), extensionMap);
                        //更新队列的信息
                        noticeQueueMemberInfoUpdate(chatRoomMessage.getFromAccount());
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    noticeRoomMemberChange(false, ((ChatRoomNotificationAttachment) attachment).getTargets().get(0),
                            chatRoomMessage);
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                MsgAttachment msgAttachment = chatRoomMessage.getAttachment();
                if (msgAttachment == null) {
                    return;
                }
                CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
                // Firsts 1, 2, 16 and 18 always go to the screen here, before the per-type
                // handling below. Magic, kick-from-room and blacklist lines are therefore shown in
                // addition to their events.
                if (attachment.getFirst() == 1
                        || attachment.getFirst() == 2
                        || attachment.getFirst() == 16
                        || attachment.getFirst() == 18) {
                    addMessages(chatRoomMessage);
                }
                Logger.i("自定义消息:" + attachment);
                int second = attachment.getSecond();
                switch (attachment.getFirst()) {
                    case 3:
                        switch (second) {
                            case 31:
                            case 33:
                                GiftAttachment mAttachment = (GiftAttachment) msgAttachment;
                                // Whole-server gifts are kept off the room screen but still passed
                                // to GiftModel.
                                if (!mAttachment.getGiftReceiveInfo().getGift().isWholeServer()) {
                                    addMessages(chatRoomMessage);
                                }
                                aMessages.add(chatRoomMessage);
                                isGiftMessage = true;
                                break;
                            case 36:
                            case 37:
                                addMessages(chatRoomMessage);
                                break;
                            default:
                                break;
                        }
                        break;

                    case 16:
                        // The local magic list is refreshed, and the magic gift value updated, for
                        // every 16 message, not only 161 and 162.
                        MagicModel.get().getLocalMagicList().subscribe();
                        switch (second) {
                            case 161://单对单
                                noticeReceivedSingleMagic((MagicAttachment) msgAttachment);
                                break;
                            case 162://到全麦
                                noticeReceivedAllMicMagic((MagicAllMicAttachment) msgAttachment);
                                break;
                        }
                        MagicModel.get().handleMagicGiftValue(attachment);
                        break;

                    case 8:
                        RoomQueueMsgAttachment roomQueueMsgAttac = (RoomQueueMsgAttachment) msgAttachment;
                        long uid = AuthModel.get().getCurrentUid();

                        // 81 invites a user onto a mic. It is acted on only when it targets the
                        // current user and the sender is the room owner or an admin (see
                        // acceptInviteUpMic). For 82, the kicked user gets event 4 with their
                        // slot, and everyone sees the line unless targetNick is empty.
                        if (second == 81) {
                            if (Objects.equals(roomQueueMsgAttac.uid, String.valueOf(uid))) {
                                acceptInviteUpMic(chatRoomMessage.getFromAccount(), roomQueueMsgAttac.micPosition, uid);
                            }
                        } else if (second == 82) {
                            //收到踢出麦位的通知
                            if (Objects.equals(roomQueueMsgAttac.uid, String.valueOf(uid))) {
                                int micPosition = AvRoomDataManager.get().getMicPosition(uid);
                                noticeKickDownMic(micPosition);
                            }
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 91:
                        DynamicFaceModel.get().onReceiveChatRoomMessages(chatRoomMessage);
                        break;
                    case 12:
                        if (second == 121) {
                            MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) msgAttachment;
                            if (!multiGiftAttachment.getMultiGiftReceiveInfo().getGift().isWholeServer()) {
                                addMessages(chatRoomMessage);
                            }
                            aMessages.add(chatRoomMessage);
                            isGiftMessage = true;
                        } else if (second == 123) {
                            addMessages(chatRoomMessage);
                        } else if (second == 126) {
                            addMessages(chatRoomMessage);
                            aMessages.add(chatRoomMessage);
                            isGiftMessage = true;
                        }
                        // 继续执行下面房间信息更新的处理
                    case 20://修改房间消息
                        AbsNimLog.e("CUSTOM_MSG_UPDATE_ROOM_INFO" + second);
                        switch (second) {
                            case 202:
                                addMessagesWithForce(chatRoomMessage);
                                break;
                            case 205:
                                addMessagesWithForce(chatRoomMessage);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 800:
                        //房间音乐状态
                        if (second == 801) {
                            RoomSingStatusAttachment singStatus = (RoomSingStatusAttachment) attachment;
                            noticeRoomEvent(chatRoomMessage, 801);
                        }
                        break;
                    case 90:
                        //房间热度消息
                        if (attachment instanceof RoomHeatAttachment) {
                            RoomHeatAttachment tAttachment = (RoomHeatAttachment) attachment;
                            RoomInInfo roomInInfo;
                            long roomHeat = tAttachment.getHeatScore();
                            int roomHeatRank = tAttachment.getRank();
                            String roomTag = tAttachment.getRoomTag();
                            long roomUid = tAttachment.getTimestamp();
                            roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            // Applied only when the message timestamp is newer than the stored
                            // one, so an older heat update arriving late cannot overwrite a newer
                            // one. The variable roomUid holds that timestamp. Event 901 is posted
                            // either way.
                            if (roomInInfo != null && roomUid > roomInInfo.getTimestamp()) {
                                roomInInfo.setRoomHeat(roomHeat);
                                roomInInfo.setRoomHeatRank(roomHeatRank);
                                roomInInfo.setTimestamp(roomUid);
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(roomTag)) {
                                    AvRoomDataManager.get().mCurrentRoomInfo.setRoomTag(roomTag);
                                }
                            }
                        }
                        noticeRoomEvent(chatRoomMessage, 901);
                        break;
                    case 3000:
                        dealGameRoomInfo(chatRoomMessage);
                        break;
                    case 60:
                        //召集人数变化通知
                        if (second == 602) {
                            // Event 500 is posted for every 602, even when the attachment is not a
                            // ConvenePeopleChangedAttachment.
                            if (attachment instanceof ConvenePeopleChangedAttachment) {
                                ConvenePeopleChangedAttachment convene = (ConvenePeopleChangedAttachment) attachment;
                                AvRoomDataManager.get().setConveneNumber(convene.roomUid, convene.count, convene.timestamp);
                            }
                            noticeRoomEvent(chatRoomMessage, 500);
                        }
                        break;
                    case 26:
                        switch (second) {
                            case 261:
                            case 262:
                            case 263:
                            case 264:
                                dealBoxMsg(chatRoomMessage);
                                break;
                            case 265:
                                RoomBoxGiftAttachment mGiftAttachment = (RoomBoxGiftAttachment) chatRoomMessage.getAttachment();
                                // 265 reaches only the winner, as event 50.
                                if (AuthModel.get().getCurrentUid() == mGiftAttachment.getUid()) {
                                    noticeBoxGift(chatRoomMessage);
                                }
                                break;
                            case 266:
                                addMessages(chatRoomMessage);
                                aMessages.add(chatRoomMessage);
                                isGiftMessage = true;
                                break;
                            case 267:
                                addMessages(chatRoomMessage);
                                noticeBoxCritAct(chatRoomMessage, 60);
                                break;
                            case 268:
                                noticeBoxCritAct(chatRoomMessage, 61);
                                break;
                            case 269:
                                addMessages(chatRoomMessage);
                                noticeBoxCritAct(chatRoomMessage, 62);
                                break;
                        }
                        break;
                    case 45:
                        switch (second) {
                            case 451:
                                noticeBoxCatAct(chatRoomMessage, 71);
                                break;
                            case 452:
                                noticeBoxCatAct(chatRoomMessage, 103);
                                break;
                        }
                        break;
                    case 42:
                        if (second == 421 && chatRoomMessage.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment giftValueAttachment = (RoomGiftValueAttachment) chatRoomMessage.getAttachment();
                            if (giftValueAttachment.getRoomGiftValue() != null) {
                                GiftValueMrg.get().updateRoomGiftValue(giftValueAttachment.getRoomGiftValue(), true);
                            }
                        }
                        break;
                    case 43:
                        //离开模式
                        if (second == 431) {
                            LeaveModeAttachment leaveModeAttachment = (LeaveModeAttachment) chatRoomMessage.getAttachment();
                            sendLeaveModeEvent(leaveModeAttachment.nick, leaveModeAttachment.gender, leaveModeAttachment.avatar);
                        }
                        break;
                    case 75:
                        if (second == 751) {
                            noticeRoomEvent(chatRoomMessage, 8001);
                        }
                        // 没有break，继续执行FM的处理
                    case 880:
                        //FM播放状态
                        if (AvRoomDataManager.get().isLicenseRoom()) {
                            return;
                        }
                        if (second == 883) {

                            FmPlayStateAttachment fmPlayState = (FmPlayStateAttachment) attachment;
                            PublishProcessor<RoomEvent> publisher = getChatRoomEventObservable();
                            RoomEvent event = new RoomEvent();
                            event.setEvent(106);
                            event.setCustomAttachment(fmPlayState);
                            publisher.onNext(event);
                        } else if (second == 884) {
                            FmPlayMicroUpdateAttachment fmPlayMicro = (FmPlayMicroUpdateAttachment) attachment;
                            PublishProcessor<RoomEvent> publisher = getChatRoomEventObservable();
                            RoomEvent event = new RoomEvent();
                            event.setEvent(107);
                            event.setCustomAttachment(fmPlayMicro);
                            publisher.onNext(event);
                        }

                        break;

                    case 46:
                        RoomSysMsgAttachment mAttachment1 = (RoomSysMsgAttachment) chatRoomMessage.getAttachment();
                        if (!TextUtils.isEmpty(mAttachment1.getMsg())) {
                            addMessages(chatRoomMessage);
                        }
                        break;

                    case 50:

                        if (second == 501) {
                            RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) chatRoomMessage.getAttachment();
                            RedPacketInfoV3 redPacketInfo = redPacket3Attachment.getRedPacketInfo();

                            RxBus.get().post(redPacketInfo);

                        } else if (second == 502) {
                            addMessages(chatRoomMessage);
                        }


                        break;

                    case 51:
                        //房间 pk
                        if (second == 512 || second == 516) {
                            //开始计时
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                            // 512 and 516 both restart the countdown from the PK duration when one
                            // is present. 512 stays off screen and posts 79; 516 is shown and
                            // posts 790.
                            if (AvRoomDataManager.get().roomPkInfo != null) {
                                PkModel.get().countDown(AvRoomDataManager.get().roomPkInfo.getDuration());
                            }

                            if (second == 512) {
                                noticeRoomEvent(chatRoomMessage, 79);
                            } else {
                                addMessages(chatRoomMessage);
                                noticeRoomEvent(chatRoomMessage, 790);
                            }
                        } else if (second == 511) {
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                            addMessages(chatRoomMessage);
                            noticeRoomEvent(chatRoomMessage, 80);
                        } else if (second == 515) {
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                            // 515 and 517 both reset teamPkWhoWin to 0.
                            AvRoomDataManager.get().teamPkWhoWin = 0;
                            noticeRoomEvent(chatRoomMessage, 800);
                        } else if (second == 513 || second == 517) {
                            //超时
                            noticeRoomEvent(chatRoomMessage, 81);
                            if (second == 517) {
                                addMessages(chatRoomMessage);
                                AvRoomDataManager.get().teamPkWhoWin = 0;
                            }
                        } else if (second == 514) {
                            noticeRoomEvent(chatRoomMessage, 811);
                        } else if (second == 518) {
                            TeamPkAddTimeAttachment mAddTimeAttachment = (TeamPkAddTimeAttachment) chatRoomMessage.getAttachment();
                            // addTime is in ms, and integer division gives whole minutes: 300,000
                            // gives 5, 90,000 gives 1. The countdown then restarts from
                            // pkRemainTime.
                            ToastUtils.show("本轮团战PK时长延长" + mAddTimeAttachment.addTime / 60 / 1000 + "分钟");
                            PkModel.get().countDown(mAddTimeAttachment.pkRemainTime);
                            addMessages(chatRoomMessage);

                        }
                        break;
                    case 53:
                        if (second == 531) {
                            LevelUpAttachment levelUpAttachment = (LevelUpAttachment) chatRoomMessage.getAttachment();
                            // Level-up seconds map to events: 531 to 82, 532 to 83, 534 to 84 and
                            // 536 to 88. 535 carries a guest card and posts 87 with the message
                            // instead.
                            noticeRoomLevelUpgrade(levelUpAttachment, 82);
                        } else if (second == 532) {
                            LevelUpAttachment levelUpAttachment = (LevelUpAttachment) chatRoomMessage.getAttachment();
                            noticeRoomLevelUpgrade(levelUpAttachment, 83);
                        } else if (second == 534) {
                            LevelUpAttachment levelUpAttachment = (LevelUpAttachment) chatRoomMessage.getAttachment();
                            noticeRoomLevelUpgrade(levelUpAttachment, 84);
                        } else if (second == 535) {
                            GuestCardAttachment guestCardAttachment = (GuestCardAttachment) chatRoomMessage.getAttachment();
                            noticeRoomEvent(chatRoomMessage, 87);
                        } else if (second == 536) {
                            LevelUpAttachment levelUpAttachment = (LevelUpAttachment) chatRoomMessage.getAttachment();
                            noticeRoomLevelUpgrade(levelUpAttachment, 88);
                        }
                        break;
                    case 56:
                        addMessages(chatRoomMessage);
                        break;
                    case 58:
                        noticeRoomEvent(chatRoomMessage, 58);
                        break;
                    case 59:
                        noticeRoomEvent(chatRoomMessage, 104);
                        break;
                    case 62:
                        upDataHitMonsterInfo(chatRoomMessage);
                        noticeRoomEvent(chatRoomMessage, 8000);
                        break;
                    case 70:
                        noticeRoomEvent(chatRoomMessage, 700);
                        break;

                    case 15:
                        CarAttachment mCarAttachment = (CarAttachment) attachment;

                        if (second == 159) {
                            noticeCarMemberIn(mCarAttachment, chatRoomMessage);
                        }

                        break;
                    case 18:
                        if (second == 181) {
                            noticeReceivedKickRoom((RoomQueueMsgAttachment) msgAttachment);
                        } else if (second == 182) {
                            noticeReceivedAddBlack((RoomQueueMsgAttachment) msgAttachment);
                        }
                        break;
                    case 1000:
                        // 10012 stores the game config only when one is present but posts 100
                        // anyway; 10010 clears the config and posts 101.
                        if (second == 10012) {
                            GameAttachment gameAttachment = (GameAttachment) chatRoomMessage.getAttachment();
                            if (gameAttachment != null && gameAttachment.gameConfig != null) {
                                AvRoomDataManager.get().setGameConfig(gameAttachment.gameConfig);
                            }
                            noticeRoomEvent(chatRoomMessage, 100);
                        } else if (second == 10010) {
                            AvRoomDataManager.get().setGameConfig(null);
                            noticeRoomEvent(chatRoomMessage, 101);
                        }
                        break;
                    case 4000:
                        noticeRoomEvent(chatRoomMessage, 400);
                        break;
                    default:
                        break;
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                // Plain text always goes through addMessages.
                addMessages(chatRoomMessage);
            }
        }
        if (isGiftMessage) {
            GiftModel.get().onReceiveChatRoomMessages(aMessages);
        }
    }


    private void noticeEnterMessages() {
        RoomEvent event = new RoomEvent();
        event.setEvent(1);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 收到抱上麦消息，仅响应房主或管理员的邀请
     */
    private void acceptInviteUpMic(String operator, int micPosition, long uid) {
        // Accepts an invite straight away from the room creator's uid. For any other sender it
        // asks the SDK and accepts only CREATOR or ADMIN members. A failed lookup is silently
        // ignored.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || TextUtils.isEmpty(operator)) {
            return;
        }
        if (Objects.equals(operator, String.valueOf(roomInfo.getUid()))) {
            doInviteUpMic(micPosition, uid);
            return;
        }
        List<String> list = new ArrayList<>(1);
        list.add(operator);
        fetchRoomMembersByIds(list)
                .subscribe(new BiConsumer<List<ChatRoomMember>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMember> members, Throwable error)
                            throws Exception {
                        if (!ListUtils.isEmpty(members) && members.get(0) != null) {
                            MemberType type = members.get(0).getMemberType();
                            if (type == MemberType.CREATOR || type == MemberType.ADMIN) {
                                doInviteUpMic(micPosition, uid);
                            }
                        }
                    }
                });
    }

    /**
     * The invited user goes up with the mic closed: the need-open flag is cleared and mute set
     * before the up-mic request.
     */
    private void doInviteUpMic(int micPosition, long uid) {
        AvRoomDataManager.get().mIsNeedOpenMic = false;
        AudioEngineManager.get().isMute = true;
        AvRoomModel.get().upMicroPhone(micPosition, uid + "", AvRoomDataManager.get().getRoomId() + "", true, null);
    }

    /**
     * @param chatRoomMessage
     */
    private void dealGameRoomInfo(ChatRoomMessage chatRoomMessage) {

        // A state of the same game type as the stored one is ignored and posts no event. If either
        // side is null, the new state is stored and event 300 posted.
        GameStateAttchment attachment = (GameStateAttchment) chatRoomMessage.getAttachment();
        RoomGameInfo oldInfo = AvRoomDataManager.get().getRoomGameInfo();
        RoomGameInfo newInfo = attachment.getGameRoomStateInfo();
        if (oldInfo != null && newInfo != null && oldInfo.getType() == newInfo.getType()) {
            return;
        }
        AvRoomDataManager.get().setRoomGameInfo(newInfo);
        noticeRoomEvent(chatRoomMessage, 300);

    }

    //重新登录到云信
    public void noticeImNetReLogin(RoomQueueInfo cacheRoomQueueInfo) {
        // The slot snapshot passed here may be null when the user was not on a mic before the
        // disconnect.
        RoomEvent event = new RoomEvent();
        event.setEvent(24);
        event.setRoomQueueInfo(cacheRoomQueueInfo);
        getChatRoomEventObservable().onNext(event);
    }

    public void noticeMicPosStateChange(int position, RoomQueueInfo info) {
        RoomEvent event = new RoomEvent();
        event.setEvent(7);
        event.setMicPosition(position);
        event.setRoomQueueInfo(info);
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeBoxGift(ChatRoomMessage mGsonObject) {
        RoomEvent event = new RoomEvent();
        event.setEvent(50);
        event.setChatRoomMessage(mGsonObject);
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeBox(ChatRoomMessage mGsonObject) {
        RoomEvent event = new RoomEvent();
        event.setEvent(49);
        event.setChatRoomMessage(mGsonObject);
        getChatRoomEventObservable().onNext(event);
    }


    private void sendDescMessage(ChatRoomMessage chatRoomMessage) {
        //如果是房主
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        String account = chatRoomMessage.getFromAccount();
        RoomInfo roomInfoCache = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfoCache == null) {
            return;
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return;
        }
        // Only the current user's own entry notification produces these lines; other members
        // entering add nothing here.
        if (!TextUtils.isEmpty(account) && account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            String desc = roomInfoCache.getRoomDesc();
            String introduction = roomInfoCache.getIntroduction();
            UserLevelVo userLevelVo;
            if ((userLevelVo = userInfo.getUserLevelVo()) != null) {
                int leven = userLevelVo.getWealthLevelSeq();
                InitInfo info = InitialModel.get().getCacheInitInfo();
                // Without cached init info, neither the threshold check nor the introduction runs;
                // only the tip at the end is shown.
                if (info != null) {
                    if (leven >= info.getShowNoticeLevelInfo()) {
                        // Reached only when the wealth level meets the threshold, so lower-level
                        // users are never recorded. If the room was already entered today, only
                        // the tip is shown and the method returns. On the first entry of the day
                        // it falls through and shows the introduction, then the tip at the end.
                        if (saveCurrentDayRoomId(roomInfoCache.getUid())) {
                            String content = room.tip.title.RoomTitleTip.getTipContent();
                            ChatRoomMessage mMessage = ChatRoomMessageBuilder.createTipMessage(content);
                            mMessage.setContent(content);
                            addMessagesImmediately(mMessage);
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(introduction)) {
                        ChatRoomMessage mMessage = ChatRoomMessageBuilder.createTipMessage(introduction);
                        // The introduction is prefixed by the room description in brackets, or by
                        // a fixed label when the description is empty, giving
                        // "[desc]\nintroduction".
                        String descString = TextUtils.isEmpty(desc) ? "房间玩法" : desc;
                        mMessage.setContent("[" + descString + "]\n" + introduction);
                        addMessagesImmediately(mMessage);
                    }
                }
            }
            String content = room.tip.title.RoomTitleTip.getTipContent();
            ChatRoomMessage mMessage = ChatRoomMessageBuilder.createTipMessage(content);
            mMessage.setContent(content);
            addMessagesImmediately(mMessage);
        }
    }

    /**
     * Records that the current user entered this room today and reports whether it was already
     * recorded. True means the room id is already in today's list. False means this is the first
     * entry of the day, and the id has now been stored. The stored value is the day number
     * followed by room ids, comma separated, under ROOM_ENTER_DAY plus the uid, so each account
     * keeps its own list.
     */
    private boolean saveCurrentDayRoomId(long newRoomId) {
        // Whole days since the epoch by integer division, so the day changes at UTC midnight, not
        // local midnight. For example 86,400,000 ms gives 86,400 s, 1,440 min, 24 h and day 1;
        // 172,799,999 ms is still day 1.
        long today = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        long uid = AuthModel.get().getCurrentUid();
        String value = SharedPreferenceUtils.get(ROOM_ENTER_DAY + uid, "");
        if (!TextUtils.isEmpty(value)) {
            // For "1,501,502", values[0] is the day 1 and the remaining entries are the room ids
            // entered that day.
            String[] values = value.split(",");
            String saveCurrentDay = values[0];
            if (saveCurrentDay.equals(String.valueOf(today))) {
                String newRoomIdStr = String.valueOf(newRoomId);
                for (String s : values) {
                    if (s.equals(newRoomIdStr)) {
                        return true;
                    }
                }
                // Appends rather than rewrites, so "1,501" becomes "1,501,502" after entering room
                // 502 on the same day.
                SharedPreferenceUtils.put(ROOM_ENTER_DAY + uid, value + "," + newRoomId);
            } else {
                // A stored day other than today discards the whole old list and keeps only today's
                // room: "1,501" on day 2 entering 502 becomes "2,502".
                resetCurrentDayRoomId(newRoomId);
            }
        } else {
            // No stored value yet, as on a fresh install or a new account, starts a new list.
            resetCurrentDayRoomId(newRoomId);
        }
        return false;
    }

    /**
     * Overwrites the entry with today's day number and a single room id.
     */
    private void resetCurrentDayRoomId(long roomId) {
        long uid = AuthModel.get().getCurrentUid();
        long currentDay = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        String currentDayRoomId = currentDay + "," + roomId;
        SharedPreferenceUtils.put(ROOM_ENTER_DAY + uid, currentDayRoomId);
    }

    /**
     * 发送聊天室消息并回调结果
     */
    public void sendChatRoomMessage(final ChatRoomMessage message, ResultCallback<ChatRoomMessage> callback) {
        get().sendChatRoomMessage(message, false).subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
            @Override
            public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                // A null callback is allowed. Success reports the original message object. Failure
                // always reports code 0 with the throwable's text, so SDK codes are only visible
                // in that text.
                if (callback != null) {
                    if (throwable == null) {
                        callback.onSuccess(message);
                    } else {
                        callback.onFail(0, throwable.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 房间信息更新
     *
     * @param extension
     * @param gson
     */
    private void roomInfoUpdate(Map<String, Object> extension, Gson gson) {
        // Replaces the whole current room info with the parsed one. An empty string or a null
        // parse result leaves it unchanged and posts nothing.
        String roomInfoStr = (String) extension.get("roomInfo");
        AbsNimLog.e("房间信息更新" + roomInfoStr);
        if (!TextUtils.isEmpty(roomInfoStr)) {
            RoomInfo roomInfo = gson.fromJson(roomInfoStr, RoomInfo.class);
            if (roomInfo != null) {
                boolean giftValueShown = AvRoomDataManager.get().isShowGiftValue();
                AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
                // the seats show or hide their gift value (from 0) when the owner turns it on or off
                if (roomInfo.isShowGiftValue() != giftValueShown) {
                    GiftValueMrg.get().openOrCloseGiftValue();
                }
                noticeRoomInfoUpdate();
            }
        }
    }

    private void noticeRoomInfoUpdate() {
        RoomEvent event = new RoomEvent();
        event.setEvent(10);
        getChatRoomEventObservable().onNext(event);
    }


    /**
     * 把消息推消息到房间主界面
     *
     * @param chatRoomMessage
     * @param what
     */
    public void noticeRoomEvent(ChatRoomMessage chatRoomMessage, int what) {
        RoomEvent event = new RoomEvent();
        event.setEvent(what);
        event.setChatRoomMessage(chatRoomMessage);
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeRoomLevelUpgrade(@NonNull LevelUpAttachment attachment, int what) {
        RoomEvent event = new RoomEvent();
        event.setEvent(what);
        event.setCustomAttachment(attachment);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 房间宝箱重击
     *
     * @param chatRoomMessage
     * @param what
     */
    private void noticeBoxCritAct(ChatRoomMessage chatRoomMessage, int what) {
        RoomEvent event = new RoomEvent();
        event.setEvent(what);
        event.setChatRoomMessage(chatRoomMessage);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * @param chatRoomMessage
     * @param what
     */
    public void noticeBoxCatAct(ChatRoomMessage chatRoomMessage, int what) {
        RoomEvent event = new RoomEvent();
        event.setEvent(what);
        event.setChatRoomMessage(chatRoomMessage);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 监听聊天室所有状态
     *
     * @return
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        // Created on the first call; every notice method posts to this one processor. As a
        // PublishProcessor, it delivers only events posted after a subscriber joins, and drops
        // events while nobody is subscribed.
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    /**
     * 监听关系变化事件
     *
     * @return
     */
    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
        // Created once, like the room event processor; nothing in this class posts to it.
        if (relationShipProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (relationShipProcessor == null) {
                    relationShipProcessor = PublishProcessor.create();
                    relationShipProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return relationShipProcessor;
    }

    /**
     * 把自定义消息推送到模块
     *
     * @param attachment
     */
    private void noticeUpdateRoomInfo(CustomAttachment attachment) {
        RoomEvent event = new RoomEvent();
        event.setEvent(3);
        event.setCustomAttachment(attachment);
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeReceivedSingleMagic(MagicAttachment attachment) {
        RoomEvent event = new RoomEvent();
        event.setEvent(39);
        event.setMagicReceivedInfo(attachment.getMagicReceivedInfo());
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeReceivedAllMicMagic(MagicAllMicAttachment attachment) {
        RoomEvent event = new RoomEvent();
        event.setEvent(40);
        event.setMultiMagicReceivedInfo(attachment.getMultiMagicReceivedInfo());
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment attachment){
        RoomEvent event = new RoomEvent();
        event.setEvent(40);
        event.setQueueMsgAttachment(attachment);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * Posts event 40 with the attachment, then event 105 with the kicked uid.
     */
    private void noticeReceivedKickRoom(RoomQueueMsgAttachment attachment) {
        RoomEvent event = new RoomEvent();
        event.setEvent(40);
        event.setQueueMsgAttachment(attachment);
        getChatRoomEventObservable().onNext(event);

        RoomEvent event1 = new RoomEvent();
        event1.setEvent(105);
        event1.setAccount(attachment.uid);
        event1.setQueueMsgAttachment(attachment);
        getChatRoomEventObservable().onNext(event1);
    }

    /**
     * An empty account is ignored. After the lookup, the owner member is refreshed when isOwner
     * matches, the account leaves the local admin list and event 12 is posted. A failed lookup
     * does nothing.
     */
    private void removeManagerMember(String account) {
        if (TextUtils.isEmpty(account)) return;
        List<String> list = new ArrayList<>(1);
        list.add(account);
        fetchRoomMembersByIds(list)
                .subscribe(new BiConsumer<List<ChatRoomMember>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMember> members, Throwable error)
                            throws Exception {
                        if (!ListUtils.isEmpty(members)) {
                            ChatRoomMember member = members.get(0);

                            if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                                AvRoomDataManager.get().mOwnerMember = member;
                            }

                            removeManagerMember(member);
                            noticeManagerChange(false, account);
                        }
                    }
                });
    }

    /**
     * A null member is ignored.
     */
    private void removeManagerMember(ChatRoomMember member) {
        if (member == null) {
            return;
        }

        String account = member.getAccount();
        AvRoomDataManager.get().removeManagerMember(account);
    }

    /**
     * 被踢出聊天室通知
     */
    public void noticeKickOutChatMember(ChatRoomKickOutEvent reason, String operator) {
        RoomEvent event = new RoomEvent();
        event.setEvent(2);
        event.setReason(reason);
        event.setAccount(operator);
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeCarMemberIn(CarAttachment mAttachment, ChatRoomMessage mMessage) {
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(33);
        roomEvent.setRoomCarMsgAttachment(mAttachment);
        roomEvent.setChatRoomMessage(mMessage);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    /**
     * 贵族进房消息发送到房间
     *
     * @param attachment
     */
    private void noticeNobleMemberIn(NobleAttachment attachment) {
        RoomEvent event = new RoomEvent();
        event.setEvent(30);
        event.setRoomNobleMsgAttachment(attachment);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 开通贵族消息发送到房间
     *
     * @param attachment
     */
    private void noticeOpenNoble(NobleAttachment attachment) {
        RoomEvent event = new RoomEvent();
        event.setEvent(31);
        event.setRoomNobleMsgAttachment(attachment);
        getChatRoomEventObservable().onNext(event);
    }


    /**
     * 获取管理员列表里面添加管理员
     *
     * @param account
     */
    private void addManagerMember(String account) {
        // No empty-account check here. After the lookup, the member is added locally, the owner
        // member is refreshed when isOwner matches, and event 11 is posted. A failed lookup does
        // nothing.
        List<String> list = new ArrayList<>(1);
        list.add(account);
        fetchRoomMembersByIds(list)
                .subscribe(new BiConsumer<List<ChatRoomMember>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMember> members, Throwable error)
                            throws Exception {
                        if (!ListUtils.isEmpty(members)) {
                            ChatRoomMember member = members.get(0);
                            addManagerMember(member);

                            if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                                AvRoomDataManager.get().mOwnerMember = member;
                            }

                            noticeManagerChange(true, account);
                        }
                    }
                });
    }

    private void addManagerMember(ChatRoomMember member) {
        AvRoomDataManager.get().addAdminMember(member);
    }


    /**
     * 黑名单新增
     *
     * @param account
     */
    private void noticeChatMemberBlackAdd(String account) {
        RoomEvent event = new RoomEvent();
        event.setEvent(8);
        event.setAccount(account);
        getChatRoomEventObservable().onNext(event);
    }


    /**
     * 管理员列表变化了
     *
     * @param isAdd
     * @param account
     */
    public void noticeManagerChange(boolean isAdd, String account) {
        RoomEvent event = new RoomEvent();
        event.setEvent(isAdd ? 11 : 12);
        event.setAccount(account);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 管理员列表变化了
     */
    public void noticeManagerChange() {
        RoomEvent event = new RoomEvent();
        event.setEvent(11);
        getChatRoomEventObservable().onNext(event);
    }


    /**
     * 麦上成员信息更新
     *
     * @param account
     */
    private void noticeQueueMemberInfoUpdate(String account) {
        // Event 32 carries slot + 1, so slot 3 is reported as 4.
        int pos = AvRoomDataManager.get().getMicPosition(account);
        RoomEvent event = new RoomEvent();
        event.setEvent(32);
        event.setMicPosition(pos + 1);
        getChatRoomEventObservable().onNext(event);
    }


    /**
     * 房间成员变化
     *
     * @param isIn
     * @param account
     */
    private void noticeRoomMemberChange(boolean isIn, String account, ChatRoomMessage chatRoomMessage) {
        // The avatar is read from this account's entry in the message extension; it is null when
        // there is no message, as on exit. Entering posts 22, leaving 23.
        RoomEvent event = new RoomEvent();
        String avatar=null;
        Map<String, Object> myExtension;
        if (chatRoomMessage != null && (myExtension = NobleUtil.getExtension(chatRoomMessage, account)) != null
                && myExtension.get(UserInfo.USER_AVATAR) != null) {
            avatar = String.valueOf(myExtension.get(UserInfo.USER_AVATAR));
        }
        event.setAccount(account)
                .setAvatar(avatar)
                .setEvent(isIn ? 22 : 23);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 聊天室成员下麦
     *
     * @param position
     */
    private void noticeDownMic(String position, String account, String userAvatar) {
        // GiftValueMrg is updated before the event. The position must be numeric, because
        // Integer.valueOf throws otherwise.
        GiftValueMrg.get().handleDownMic(NumberUtils.toInt(position), account);
        RoomEvent event = new RoomEvent();
        event.setEvent(6)
                .setAccount(account)
                .setAvatar(userAvatar)
                .setMicPosition(Integer.valueOf(position));
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 房间挤下麦
     *
     * @param micPosition
     */
    private void noticeDownCrowdedMic(int micPosition, String account) {
        // GiftValueMrg is updated before event 25 is posted.
        GiftValueMrg.get().handleDownCrowdedMic(micPosition, account);
        RoomEvent event = new RoomEvent();
        event.setEvent(25);
        event.setMicPosition(micPosition);
        event.setAccount(account);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 聊天室成员上麦
     *
     * @param position
     */
    private void noticeUpMic(int position, String account) {
        RoomEvent event = new RoomEvent();
        event.setEvent(9)
                .setMicPosition(position)
                .setAccount(account);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 管理员踢人下麦
     *
     * @param position
     */
    private void noticeKickDownMic(int position) {
        RoomEvent event = new RoomEvent();
        event.setEvent(4)
                .setMicPosition(position);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 管理员抱人上麦
     *
     * @param position
     * @param account
     */
    public void noticeInviteUpMic(int position, String account) {
        RoomEvent event = new RoomEvent();
        event.setEvent(5)
                .setAccount(account)
                .setMicPosition(position);
        getChatRoomEventObservable().onNext(event);
    }

    private void noticeDragonBarStart(ChatRoomMessage chatRoomMessage, int what) {
        RoomEvent event = new RoomEvent();
        event.setEvent(what)
                .setChatRoomMessage(chatRoomMessage);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 收到房间消息
     *
     * @param chatRoomMessage
     */
    private void noticeReceiverMessage(ChatRoomMessage chatRoomMessage) {
        getChatRoomMsgPublisher().onNext(chatRoomMessage);
    }

    /**
     * 收到房间直接上屏消息
     *
     * @param chatRoomMessage
     */
    private void noticeReceiverMessageImmediately(ChatRoomMessage chatRoomMessage) {
        RoomEvent event = new RoomEvent();
        event.setEvent(3)
                .setChatRoomMessage(chatRoomMessage);
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * 发送tip信息(收到消息并上屏)
     */
    public void addMessagesImmediately(ChatRoomMessage chatRoomMessage) {
        // Same rules as addMessages, but the message goes out as event 3 on the room event stream
        // instead of msgProcessor.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null &&
                AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        if (chatRoomMessage == null || checkNoNeedMsg(chatRoomMessage)) {
            return;
        }
        noticeReceiverMessageImmediately(chatRoomMessage);
    }

    /**
     * Like addMessagesWithForce, but posted as event 3.
     */
    public void addMessagesImmediatelyWithForce(ChatRoomMessage chatRoomMessage) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (chatRoomMessage == null || checkNoNeedMsg(chatRoomMessage)) {
            return;
        }
        noticeReceiverMessageImmediately(chatRoomMessage);
    }

    /**
     * 添加一条插入到开屏消息中消息
     */
    public void addCloseScreenMessages(ChatRoomMessage chatRoomMessage) {
        // No closed-screen, room or checkNoNeedMsg check at all. The message goes straight to the
        // subject, which rejects null, so callers must not pass null.
        noticeReceiverMessage(chatRoomMessage);
    }

    /**
     * 聊天室队列变化（上下麦）
     */
    private void chatRoomQueueChangeNotice(ChatRoomMessage chatMessage) {
        ChatRoomQueueChangeAttachment attachment = (ChatRoomQueueChangeAttachment) chatMessage.getAttachment();
        String value = attachment.getContent();
        String key = attachment.getKey(); //麦位

        ChatRoomMessageExtension extension = chatMessage.getChatRoomMessageExtension();

        switch (attachment.getChatRoomQueueChangeType()) {
            case POLL://下麦
                // 0 - 8 麦位下标
                downMicroQueue(key);
                break;

            case OFFER: //上麦
                upMicroQueue(value, key, extension.getSenderExtension());
                break;

            default:
                break;
        }
    }

    /**
     * 上麦消息处理
     *
     * @param json       麦上用户信息
     * @param position   麦位
     * @param senderInfo 麦上用户等级信息
     */
    private synchronized void upMicroQueue(String json, String position, Map<String, Object> senderInfo) {
        // Synchronized on this manager so two queue offers cannot interleave while slots are
        // rewritten. The position key must be a decimal integer string, or Integer.parseInt
        // throws. An offer for a slot missing from the local map is dropped.
        SparseArray<RoomQueueInfo> mMicQueueMember = AvRoomDataManager.get().mMicQueueMemberMap;

        // An offer with empty content only sets the audio role to 2 and leaves every slot
        // untouched.
        if (!TextUtils.isEmpty(json)) {

            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();

            if (jsonObj != null) {
                int pos = Integer.parseInt(position);
                RoomQueueInfo curRoomQueueInfo = mMicQueueMember.get(pos);
                if (curRoomQueueInfo == null) {
                    return;
                }

                ChatRoomMember mRoomMember = parseChatRoomMember(jsonObj, curRoomQueueInfo);

                // Every slot that already holds this account, including the target slot, is
                // emptied first, with one event 102 per slot. Because this runs before the
                // crowding check, re-offering an account to its own slot never counts as crowding.
                int queueSize = mMicQueueMember.size();
                //避免一个人上多个麦位
                if (queueSize > 0) {
                    RoomQueueInfo mQueueInfo;
                    for (int i = 0; i < queueSize; i++) {
                        mQueueInfo = mMicQueueMember.valueAt(i);
                        if (mQueueInfo.mChatRoomMember != null) {
                            if (Objects.equals(mQueueInfo.mChatRoomMember.getAccount(), mRoomMember.getAccount())) {
                                //需要下麦
                                mQueueInfo.mChatRoomMember = null;
                                noticeRoomEvent(null, 102);
                            }
                        }
                        AudioEngineManager.get().setRemoteMute(mQueueInfo.mChatRoomMember, false);
                    }
                }

                // This is the same slot object as curRoomQueueInfo. By now it can hold a member
                // only if that member is a different account.
                RoomQueueInfo preRoomQueueInfo = mMicQueueMember.get(pos);
                //挤麦
                if (preRoomQueueInfo != null && preRoomQueueInfo.mChatRoomMember != null) {
                    // A different account in the target slot is reported as displaced with event
                    // 25; GiftValueMrg is updated inside noticeDownCrowdedMic before the event.
                    if (!Objects.equals(preRoomQueueInfo.mChatRoomMember.getAccount(), mRoomMember.getAccount())) {
                        //挤麦消息
                        noticeDownCrowdedMic(pos, preRoomQueueInfo.mChatRoomMember.getAccount());
                    }
                }

                // The sender extension, when present, becomes the member's extension; otherwise
                // the parsed member carries none.
                if (senderInfo != null) {
                    mRoomMember.setExtension(senderInfo);
                }

                curRoomQueueInfo.mChatRoomMember = mRoomMember;
                AudioEngineManager.get().setRemoteMute(mRoomMember, false);
                // Role 2 is applied whenever isOwnerOnMic is false after this seat change. The
                // branch below runs when isOwner matches the seated account, which the code marks
                // as the current user.
                if (!AvRoomDataManager.get().isOwnerOnMic()) {
                    AudioEngineManager.get().setRole(2);
                }

                //如果是自己
                if (AvRoomDataManager.get().isOwner(mRoomMember.getAccount())) {
                    //静音
                    if (!AvRoomDataManager.get().mIsNeedOpenMic || curRoomQueueInfo.mRoomMicInfo.isMicMute()) {
                        // Mute is only ever switched on here, when the need-open flag is cleared
                        // or the slot itself is muted; otherwise the existing state stays. The
                        // role extension is then republished without the level-info merge.
                        AudioEngineManager.get().setMute(true);
                    }
                    get().updateMyRoomRole(false);
                }

                // Event 9 carries the raw slot index, unlike events 7 and 32, which carry index +
                // 1.
                noticeUpMic(Integer.parseInt(position), mRoomMember.getAccount());
            }

        } else {
            AudioEngineManager.get().setRole(2);
        }
    }

    /**
     * Builds a new member from the queue JSON. Absent keys leave fields unset, and gender goes
     * onto the slot, not the member. Never returns null.
     */
    @NonNull
    private ChatRoomMember parseChatRoomMember(JsonObject jsonObj, RoomQueueInfo roomQueue) {
        ChatRoomMember mRoomMember = new ChatRoomMember();

        if (jsonObj.has("uid")) {
            mRoomMember.setAccount(String.valueOf(jsonObj.get("uid").getAsLong()));
        }

        if (jsonObj.has("nick")) {
            mRoomMember.setNick(jsonObj.get("nick").getAsString());
        }

        if (jsonObj.has("avatar")) {
            mRoomMember.setAvatar(jsonObj.get("avatar").getAsString());
        }

        if (jsonObj.has("gender")) {
            roomQueue.gender = jsonObj.get("gender").getAsInt();
        }

        return mRoomMember;
    }

    /**
     * 下麦消息处理
     *
     * @param position 麦位
     */
    private void downMicroQueue(String position) {
        // An empty position or a missing slot map does nothing; a non-numeric position throws. An
        // unknown or empty slot still posts event 6, with account "0" and a null avatar.
        SparseArray<RoomQueueInfo> queueMember = AvRoomDataManager.get().mMicQueueMemberMap;
        if (!TextUtils.isEmpty(position) && queueMember != null) {
            RoomQueueInfo queueInfo = queueMember.get(Integer.parseInt(position));

            if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                String account = queueInfo.mChatRoomMember.getAccount();
                // When the departing member matches isOwner, a running countdown is stopped and
                // the audio role reset before the slot is cleared.
                if (AvRoomDataManager.get().isOwner(account)) {
                    if (AvRoomDataManager.get().isStartCountdown()) {
                        AvRoomModel.get().stopCountdown().subscribe();
                    }
                    //下麦后恢复房间角色
                    AudioEngineManager.get().setRole(2);
                }
                String userAvatar = queueInfo.mChatRoomMember.getAvatar();
                // Cleared before event 6, so listeners already see the slot empty.
                queueInfo.mChatRoomMember = null;
                noticeDownMic(position, account, userAvatar);
            } else {
                noticeDownMic(position, "0", null);
            }
        }
    }

    /**
     * 聊天室信息更新
     *
     * @param chatRoomMessage
     */
    private void chatRoomInfoUpdate(ChatRoomMessage chatRoomMessage) {
        // The extension must hold an Integer under "type"; a missing one throws while unboxing.
        // Type 1 replaces the room info, 2 updates one slot and 3 updates several.
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
        Map<String, Object> extension = attachment.getExtension();

        if (extension != null) {
            Gson gson = new Gson();
            int type = (Integer) extension.get("type");
            AbsNimLog.e("chatRoomInfoUpdate" + type);
            if (type == 2) { // 上下麦
                roomQueueMicUpdate(extension, gson);
            } else if (type == 1) { // 房间信息
                roomInfoUpdate(extension, gson);
            } else if (type == 3) {
                roomQueueAllMicUpdate(extension, gson);
            }
        }
    }

    /**
     * 队列麦位位置更新（批量更新）
     *
     * @param extension
     * @param gson
     */
    private void roomQueueAllMicUpdate(Map<String, Object> extension, Gson gson) {
        // micInfo is a JSON object mapping slot keys to RoomMicInfo JSON strings, e.g.
        // {"0":"{...}","3":"{...}"}. Keys must be integers. Only mic state is replaced; seated
        // members stay, and slots missing locally are skipped.
        String micInfoStr = (String) extension.get("micInfo");

        if (!TextUtils.isEmpty(micInfoStr)) {
            Set<Map.Entry<String, String>> entries = ((Map<String, String>) gson.fromJson(micInfoStr, new TypeToken<Map<String, String>>() {
            }.getType())).entrySet();
            for (Map.Entry<String, String> entry : entries) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.valueOf(entry.getKey()));
                if (roomQueueInfo != null) {
                    //更新麦位的开关麦和mute信息
                    roomQueueInfo.mRoomMicInfo = gson.fromJson(entry.getValue(), RoomMicInfo.class);
                }
            }

            // One event 7 for the whole batch, with position 0 and an empty RoomQueueInfo, so
            // listeners cannot read a single slot from it.
            noticeMicPosStateChange(0,
                    // 这里不做直接填充
                    new RoomQueueInfo(null, null));
        }
    }


    /**
     * 麦位队列位置更新
     *
     * @param extension
     * @param gson
     */
    private void roomQueueMicUpdate(Map<String, Object> extension, Gson gson) {
        // Replaces one slot's mic state. When the seated member matches isOwner, the audio role
        // follows the slot (1 open, 2 muted), mute follows the need-open flag and the slot, and
        // the role extension is republished.
        String micInfoStr = (String) extension.get("micInfo");

        if (!TextUtils.isEmpty(micInfoStr)) {
            RoomMicInfo roomMicInfo = gson.fromJson(micInfoStr, RoomMicInfo.class);
            if (roomMicInfo != null) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(roomMicInfo.getPosition());

                if (roomQueueInfo != null) {
                    //更新麦位的开关麦和mute信息
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                    if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get()
                            .isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                        AudioEngineManager.get().setRole(1);

                        if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                            AudioEngineManager.get().setRole(1);
                        } else {
                            AudioEngineManager.get().setRole(2);
                        }
                        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic ||
                                roomQueueInfo.mRoomMicInfo.isMicMute());
                        get().updateMyRoomRole(false);
                    }
                    // Event 7 carries slot + 1, so slot 0 is reported as 1; the batch update posts
                    // 0 instead.
                    noticeMicPosStateChange(roomMicInfo.getPosition() + 1, roomQueueInfo);
                }
            }
        }
    }

    /**
     * 更新自己在聊天室中的成员扩展信息
     */
    public void updateMyRoomRole(boolean isLoginOrRegister) {
        // Publishes the current user's mute and PC-plug flags into their room member extension,
        // plus level info on login or register. It needs a uid above 0, a room with a non-zero id
        // and a cached member whose extension holds a map under the uid string.
        long currentUid = AuthModel.get().getCurrentUid();

        if (currentUid <= 0)
            return;

        UserModel.get().getUserInfo(currentUid, isLoginOrRegister).flatMap(new Function<UserInfo,
                Single<Object>>() {
            @Override
            public Single<Object> apply(UserInfo userInfo) throws Exception {
                if (userInfo == null) {
                    return Single.error(new BaseException("获取用户的信息字段为空"));
                }

                return Single.create(new SingleOnSubscribe<Object>() {
                    @Override
                    public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (roomInfo == null || roomInfo.getRoomId() == 0) {
                            emitter.onError(new BaseException("不在房间内或房间信息为空"));
                            return;
                        }

                        if (AvRoomDataManager.get().getChatRoomMember(currentUid + "") == null) {
                            return;
                        }


                        Map<String, Object> extension = AvRoomDataManager.get()
                                .getChatRoomMember(currentUid + "").getExtension();
                        long roomId = roomInfo.getRoomId();

                        ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
                        Map<String, Object> oldMemberInfo = (Map<String, Object>) extension.get(currentUid + "");
                        oldMemberInfo.put("is_mute_mic", AudioEngineManager.get().isMute);
                        oldMemberInfo.put("in_pc_plug", AudioEngineManager.get().inPcPlug);
                        Map<String, Object> encodeExtension = oldMemberInfo;

                        // With isLoginOrRegister, the level fields are merged into the old map by
                        // UserLevelVo.toMap.
                        if (isLoginOrRegister && userInfo != null && userInfo.getUserLevelVo() != null) {
                            encodeExtension = userInfo.getUserLevelVo().toMap(oldMemberInfo);
                        }

                        // The local cached member is updated only when the extension is non-empty;
                        // the SDK update is sent in every case.
                        if (extension != null && extension.size() > 0) {
                            extension.put(String.valueOf(currentUid), encodeExtension);
                            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(currentUid + "");
                            if (chatRoomMember != null) {
                                chatRoomMember.setExtension(extension);
                            }
                        }

                        update.setExtension(extension);

                        NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(roomId + "", update, true,
                                encodeExtension);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }).subscribe();
    }


    // 发送贵族消息
    public Single<ChatRoomMessage> sendNobleInRoomMsgBySdk(NobleInfo nobleInfo,
                                                          String nick, long uid) {
        // Without a room it fails with "50012". The predicate rejects an empty nick or uid 0
        // before anything is sent. It sends 14/141.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMessage>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMessage> e) throws Exception {
                NobleAttachment attachment = new NobleAttachment(14, 141);
                attachment.uid = uid;
                attachment.nick = nick;
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage
                        (String.valueOf(roomInfo.getRoomId()), attachment);
                e.onSuccess(chatRoomMessage);
            }
        }).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<ChatRoomMessage>() {
                    @Override
                    public boolean test(ChatRoomMessage message) throws Exception {
                        if (TextUtils.isEmpty(nick) || uid == 0) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }).toSingle().flatMap(new Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>() {
                    @Override
                    public SingleSource<? extends ChatRoomMessage> apply(ChatRoomMessage message) throws Exception {
                        return sendChatRoomMessage(message, false);
                    }
                });

    }

    /**
     * 发送车库模拟消息
     */
    public Single<ChatRoomMessage> sendCarPlayRoomMsgBySdk(String effect, long uid,
                                                          String nick) {
        // Without a room it fails with "50012". uid 0, an empty nick or an empty effect is
        // rejected before sending. It sends 15/159, which receivers turn into event 33.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMessage>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMessage> e) throws Exception {
                CarAttachment attachment = new CarAttachment(15, 159);
                attachment.uid = uid;
                attachment.nick = nick;
                attachment.effect = effect;
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage
                        (String.valueOf(roomInfo.getRoomId()), attachment);
                e.onSuccess(chatRoomMessage);
            }
        }).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<ChatRoomMessage>() {
                    @Override
                    public boolean test(ChatRoomMessage message) throws Exception {
                        if (uid == 0 || TextUtils.isEmpty(nick) || TextUtils.isEmpty(effect)) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }).toSingle().flatMap(new Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>() {
                    @Override
                    public SingleSource<? extends ChatRoomMessage> apply(ChatRoomMessage message) throws Exception {

                        return sendChatRoomMessage(message, false);
                    }
                });
    }

    /**
     * Stores the leave-mode nick, gender and avatar on AvRoomDataManager before event 70, so
     * listeners read them from there. It runs for the sender locally and on receiving 43/431.
     */
    public void sendLeaveModeEvent(String nick, int gender, String avatar) {
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = avatar;
        PublishProcessor<RoomEvent> publisher = getChatRoomEventObservable();
        RoomEvent event = new RoomEvent();
        event.setEvent(70);
        publisher.onNext(event);
    }


    public Single<Boolean> sendMessage(IMMessage message) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> e) {
                NIMClient.getService(MsgService.class)
                        .sendMessage(message, true)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                e.onSuccess(true);
                            }

                            @Override
                            public void onFailed(int i) {
                                e.onError(new BaseException("错误码:" + i));
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                e.onError(throwable);
                            }
                        });
            }
        });
    }


    /**
     * The send result is not waited for; the message is added to the panel at once.
     */
    public void receiveLuckyMoneyMessage(int sessionType, String sessionId, final String toAccount,
                                         LuckyMoneyInfo info) {
        LuckyMoneyTipsAttachment attachment = new LuckyMoneyTipsAttachment();
        attachment.setUid(toAccount);
        attachment.setLuckyMoneyInfo(info);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(sessionType), attachment);

        sendMessage(imMessage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe();

        MessageListPanelHelper.getInstance().notifyAddMessage(imMessage);
    }

    /**
     * Changes only the local extension of the stored message; nothing is sent. An unknown uuid
     * does nothing.
     */
    public void updateLuckyMoneyMessage(String uuid, LuckyMoneyInfo luckyMoney) {
        IMMessage imMessage = queryMessageByUuid(uuid);
        if (imMessage == null)
            return;

        Map<String, Object> content = LuckyMoneyInfo.convertToMap(luckyMoney);
        imMessage.setLocalExtension(content);
        NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
    }


    public void sendLuckyMoneyMessage(int sessionType, String sessionId, final String toAccount,
                                      LuckyMoneyInfo info) {
        // Mutates the caller's LuckyMoneyInfo by setting claim status 1 before it is attached.
        info.setClaimStatus(1);
        LuckyMoneyAttachment attachment = new LuckyMoneyAttachment();
        attachment.setUid(toAccount);
        attachment.setLuckyMoneyInfo(info);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(sessionType), attachment);

        sendMessage(imMessage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe();

        // Added to the panel at once, whatever the outcome of the send.
        MessageListPanelHelper.getInstance().notifyAddMessage(imMessage);
    }

    public void receiveMomentPassMessage(@NonNull String momentId, long timestamp, @NonNull String nickName) {
    }

    public void updateErbanSysMsgInfoMessage(String uuid, ErbanSysMsgInfo erbanSysMsgInfo){
        IMMessage imMessage = queryMessageByUuid(uuid);
        if (imMessage == null)
            return;

        Map<String, Object> content = ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo);
        imMessage.setLocalExtension(content);
        NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
    }

    /**
     * Synchronous lookup on the calling thread. Returns the first match, or null when none is
     * found.
     */
    public IMMessage queryMessageByUuid(String uuid) {
        List<String> strings = new ArrayList<>();
        strings.add(uuid);

        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(strings);
        return imMessages != null && imMessages.size() > 0 ? imMessages.get(0) : null;
    }

    /**
     * 查询聊天室历史消息
     */
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(final String roomId,
                                                                      final long startTime, int limit) {
        return NIMClient.getService(ChatRoomService.class).pullMessageHistory
                (roomId, startTime, limit);
    }

    /**
     * 监听聊天室消息
     *
     * @return
     */
    public Flowable<ChatRoomMessage> getChatRoomMsgFlowable() {
        // BUFFER keeps every message a slow subscriber has not yet taken, without a limit.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER)
                .share()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Created once; addMessages and its variants feed it.
     */
    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject
                            .create();
                    msgProcessor.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    private void addBox(RoomBoxPrizeAttachment mAttachment) {
        mGiftList.add(mAttachment);
    }


    /**
     * A null status is never filtered.
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        return chatRoomStatusChangeData != null &&
                filterAnotherChatRoomInternal(chatRoomStatusChangeData.roomId);
    }

    /**
     * A null message is never filtered.
     */
    private boolean filterAnotherChatRoom(ChatRoomMessage chatRoomMessage) {
        return chatRoomMessage != null &&
                filterAnotherChatRoomInternal(chatRoomMessage.getSessionId());
    }

    /**
     * A null kick event is never filtered.
     */
    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent chatRoomKickOutEvent) {
        return chatRoomKickOutEvent != null &&
                filterAnotherChatRoomInternal(chatRoomKickOutEvent.getRoomId());
    }

    /**
     * True means the event belongs to a room this manager ignores. The public chat hall and the
     * all-server room are always ignored. With no current room nothing else is ignored. With a
     * current room, any other room id is ignored when both ids are non-empty.
     */
    private boolean filterAnotherChatRoomInternal(String roomId) {
        if(Objects.equals(roomId,String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))){
            return true;
        }

        if(Objects.equals(roomId,AllServerChatRoomUtils.getInstance().getRoomId())){
            return true;
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo != null) {
            String temp = String.valueOf(roomInfo.getRoomId());

            System.out.println("roomId: " + temp + ", sessionId: " + roomId);

            if (!Objects.equals(temp, roomId)) {

                if(!Objects.equals(AllServerChatRoomUtils.getInstance().getRoomId(),roomId)) {
                    // Side effect: receiving anything from a foreign room makes this client leave
                    // that room.
                    NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
                }

                // An empty incoming id is not filtered, even though it differs from the current
                // room.
                return !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(temp);
            } else {

                return false;
            }
        } else {

            return false;
        }
    }

    /**
     * Tip 2/23, added only while the room's robot is enabled.
     */
    private void addRobotWelcome(String nick) {
        if (AvRoomDataManager.get().openRobot()) {
            RoomTipAttachment attachment = new RoomTipAttachment(2, 23);
            attachment.setNick(nick);
            addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                    .getRoomId()), attachment));
        }
    }

    /**
     * Tip 2/26; subject to the same screen rules as addMessages.
     */
    private void addWelcome(String nick) {
        RoomTipAttachment attachment = new RoomTipAttachment(2, 26);
        attachment.setNick(nick);
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                .getRoomId()), attachment));
    }

    /**
     * 成员离开聊天室
     *
     * @param account
     */
    private void chatRoomMemberExit(String account) {
        // The user's own exit, or any exit while not in a room, is ignored. A seated member's slot
        // is reported through event 6 before the slot is cleared, which is the reverse of the
        // order in downMicroQueue.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null
                || account.equals("" + AuthModel.get().getCurrentUid())) {
            return;
        }
        if (AvRoomDataManager.get().isOnMic(NumberUtils.toLong(account))) {
            SparseArray<RoomQueueInfo> micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
            int size = micQueueMemberMap.size();
            for (int i = 0; i < size; i++) {
                RoomQueueInfo queueInfo = micQueueMemberMap.valueAt(i);
                ChatRoomMember member = queueInfo.mChatRoomMember;
                if (member != null && Objects.equals(member.getAccount(), account)) {
                    noticeDownMic(String.valueOf(micQueueMemberMap.keyAt(i)), account, queueInfo.mChatRoomMember.getAvatar());
                    queueInfo.mChatRoomMember = null;
                    break;
                }
            }
        }
        // Removes only the first matching entry from the member list.
        ListIterator<ChatRoomMember> iterator = AvRoomDataManager.get().mRoomAllMemberList.listIterator();
        while (iterator.hasNext()) {
            if (Objects.equals(iterator.next().getAccount(), account)) {
                iterator.remove();
                break;
            }
        }
        noticeRoomMemberChange(false, account, null);
    }

    /**
     * 成员进入聊天室
     *
     * @param account
     * @param chatRoomMessage
     * @param nick
     */
    @SuppressLint("CheckResult")
    private void chatRoomMemberIn(String account, ChatRoomMessage chatRoomMessage, String nick) {
        // The member-change event and the entry line are posted before the throttle below, so only
        // the entry effect (event 30) and the robot welcome are ever dropped.
        noticeRoomMemberChange(true, account, chatRoomMessage);
        addMessagesImmediately(!needToHideEnterMessage(chatRoomMessage) ? chatRoomMessage : null);
        int wealthLevel = NumberUtils.toInt(NobleUtil.getLevel("wealthLevelSeq", chatRoomMessage));
        // The entry effect is limited to one per second unless the entrant's wealth level is 11 or
        // more. lastClickTime moves only when an effect passes. Example: entries at 0 ms (level 3)
        // shown, 400 ms (level 5) dropped, 900 ms (level 12) shown and the window restarts at 900,
        // 1,500 ms (level 2) dropped because only 600 ms have passed.
        long currentTimeMillis = System.currentTimeMillis();
        // 1秒内的进场特效只处理财富等级较高的用户
        if (currentTimeMillis - lastClickTime <= 1000L && wealthLevel < 11) {
            return;
        }
        lastClickTime = currentTimeMillis;
        Single.just("").delay(500L, TimeUnit.MILLISECONDS).compose(RxHelper.handleSchedulers()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(30).setChatRoomMessage(chatRoomMessage));
            }
        });
        // Skipped as well when the throttle returns early; added only when the room has the robot
        // enabled.
        addRobotWelcome(nick);
    }

    private boolean needToHideEnterMessage(ChatRoomMessage chatRoomMessage) {
        return false;
    }

    private void noticeAuctionFinish(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(18).setAuctionInfo(auctionInfo));
    }

    private void noticeAuctionStart(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(17).setAuctionInfo(auctionInfo));
    }

    private void noticeAuctionUpdate(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(19).setAuctionInfo(auctionInfo));
    }

    /**
     * Static shortcut for posting any event to the shared room processor.
     */
    public static void postRoomEvent(RoomEvent event) {
        get().getChatRoomEventObservable().onNext(event);
    }

    /**
     * nextInt(6) must equal the number of entries, or it throws or never picks the last ones.
     */
    private String randWelcome() {
        return (new String[]{"\uff0c\u6b22\u8fce\u5c0f\u53ef\u7231\u3001(*^\u25bd^*)\uff0c",
                "\uff0c\u6b22\u8fce\u5c0f\u53ef\u7231\u95ea\u4eae\u767b\u573a\uff0c",
                "\uff0c\u6b22\u8fce\u4f60\u7684\u5230\u6765~~(*^\u25bd^*)\uff0c",
                "\uff0c,\u7ec8\u4e8e\u7b49\u5230\u4f60\u5566,\u4ea4\u4e2a\u670b\u53cb\u597d\u5417 (\u3003'\u25bd'\u3003)\uff0c",
                "\uff0c\u5c0f\u53ef\u7231\uff0c\u4f60\u6765\u5566\uff0c\u6211\u4eec\u7b49\u4f60\u5f88\u4e45\u4e86(\u3003'\u25bd'\u3003) \uff0c",
                "\uff0c\u70ed\u70c8\u9f13\u638c\u6b22\u8fce(\u3003'\u25bd'\u3003)\uff0c"})[new Random().nextInt(6)];
    }

    private void removeNomarMerber(String roomId, String account) {
        NIMClient.getService(ChatRoomService.class).markNormalMember(false, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onException(Throwable e) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onSuccess(ChatRoomMember member) {
                    }
                });
    }

    private void sendStatistics() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            long currentUid = AuthModel.get().getCurrentUid();
            long roomUid = roomInfo.getUid();
            String ticket = AuthModel.get().getTicket();
            Map<String, String> params = new HashMap<>(3);
            params.put("uid", String.valueOf(currentUid));
            params.put("roomUid", String.valueOf(roomUid));
            params.put("ticket", ticket);
            StatisticManager.Instance().sendStatisticToService(params);
        }
    }

    /**
     * A null message or attachment is ignored; otherwise the attachment must be a
     * HitMonsterAttachment.
     */
    private void upDataHitMonsterInfo(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) {
            return;
        }
        HitMonsterAttachment attachment = (HitMonsterAttachment) chatRoomMessage.getAttachment();
        if (attachment == null) {
            return;
        }
        HitMonsterInfo hitMonsterInfo = attachment.getHitMonsterInfo();
        AvRoomDataManager.get().setHitMonsterInfo(hitMonsterInfo);
    }

    /**
     * Allowed only for the current occupant of the slot or for a manager. Without a room or
     * permission, it returns without calling the callback.
     */
    public void downMicroNotService(int micPosition, ResultCallback<String> callBack) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (NumberUtils.toLong(AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition)) != AuthModel.get().getCurrentUid()
                && !AvRoomDataManager.get().isManager()) {
            return;
        }
        NIMChatRoomSDK.getChatRoomService().pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onException(Throwable e) {
                        if (callBack != null) {
                            callBack.onFail(-1, "\u4e0b\u9ea6\u5f02\u5e38:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "\u4e0b\u9ea6\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onSuccess(Entry<String, String> entry) {
                        if (callBack != null) {
                            callBack.onSuccess("\u4e0b\u9ea6\u6210\u529f");
                        }
                    }
                });
    }

    public void downMicroPhoneBySdk(int micPosition, ResultCallback<String> callBack) {
        // Positions -1 to 8 only. Outside that range, or without a room or permission, nothing
        // happens and the callback is never called.
        if (micPosition >= -1 && micPosition <= 8) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                return;
            }
            // The occupant is read before the request, so GiftValueMrg gets the uid that actually
            // left.
            String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
            if (NumberUtils.toLong(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
                return;
            }
            NIMChatRoomSDK.getChatRoomService()
                    .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                    .setCallback(new RequestCallback<Entry<String, String>>() {
                        @Override
                        public void onException(Throwable e) {
                            AbsNimLog.e("\u4e0b\u9ea6\u5f02\u5e38");
                            if (callBack != null) {
                                callBack.onFail(-1, "\u4e0b\u9ea6\u5f02\u5e38:" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            if (callBack != null) {
                                callBack.onFail(-1, "\u4e0b\u9ea6\u5931\u8d25");
                            }
                            AbsNimLog.e("\u4e0b\u9ea6\u5931\u8d25");
                        }

                        @Override
                        public void onSuccess(Entry<String, String> entry) {
                            if (callBack != null) {
                                callBack.onSuccess("\u4e0b\u9ea6\u6210\u529f");
                            }
                            AbsNimLog.e("\u4e0b\u9ea6\u6210\u529f");
                            GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                        }
                    });
        }
    }

    public Single<String> downMicroPhoneBySdk(int micPosition) {
        // Positions -1 to 8 only; others get an error Single below. Without a room it returns
        // null. Without permission it returns an error.
        if (micPosition >= -1 && micPosition <= 8) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                return null;
            }
            String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
            if (NumberUtils.toLong(downMicUid) != AuthModel.get().getCurrentUid()
                    && !AvRoomDataManager.get().isManager()) {
                return Single.error(new Throwable("\u975e\u6cd5\u64cd\u4f5c"));
            }
            return Single.create(new SingleOnSubscribe<String>() {
                @Override
                public void subscribe(SingleEmitter<String> e) throws Exception {
                    // syncRequest blocks the subscribing thread until the SDK answers; only code
                    // 200 counts as success.
                    RequestResult result = NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService()
                            .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition)));
                    Throwable exception = result.exception;
                    if (exception != null) {
                        e.onError(exception);
                    } else if (result.code != 200) {
                        e.onError(new BaseException("\u9519\u8bef\u7801: " + result.code));
                    } else {
                        e.onSuccess("\u4e0b\u9ea6\u56de\u8c03\u6210\u529f");
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    AbsNimLog.e("downMicroPhoneBySdk------------");
                    GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                }
            });
        }
        return Single.error(new Throwable("\u9ea6\u4f4d\u4e0d\u5bf9"));
    }

    /**
     * Type 7 selects the first fixed text; every other value selects the second.
     */
    public ChatRoomMessage getFirstMessageContent(int type) {
        String content;
        if (type == 7) {
            content = "\u89c6\u9891\u5185\u5bb9\u4ec5\u7528\u4e8e\u7528\u6237\u672c\u4eba\u53ca\u8bed\u97f3\u623f\u670b\u53cb\u95f4\u6b23\u8d4f\u4e4b\u7528\uff0c\u5982\u672c\u89c6\u9891\u5b58\u5728\u8fdd\u6cd5\u5185\u5bb9\u6216\u4fb5\u72af\u60a8\u7684\u5408\u6cd5\u6743\u76ca\uff0c\u8bf7\u6295\u8bc9\u4e3e\u62a5";
        } else {
            content = "\u5b98\u65b9\u4eba\u5458\u4e0d\u4f1a\u8981\u6c42\u60a8\u63d0\u4f9b\u4e2a\u4eba\u4fe1\u606f\uff0c\u5e73\u53f0\u5021\u5bfc\u7eff\u8272\u804a\u5929\uff0c\u804a\u5929\u5185\u5bb9\u5305\u542b\u4efb\u4f55\u8fdd\u6cd5\u3001\u4f4e\u4fd7\u3001\u66b4\u529b\u3001\u6b3a\u8bc8\u3001\u793c\u7269\u4ea4\u6613\u5957\u73b0\u7b49\u4e0d\u826f\u4fe1\u606f\uff0c\u5b98\u65b9\u5c06\u91c7\u53d6\u5c01\u53f7\u5904\u7406";
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(content);
        message.setContent(content);
        return message;
    }

    /**
     * Without a room it fails with "50012". It is sent only when the target is not already on a
     * mic or the sender is owner or admin, and the position is not Integer.MIN_VALUE.
     */
    public Single<ChatRoomMessage> inviteMicroPhoneBySdk(long micUid, int position) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMessage>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMessage> e) throws Exception {
                RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(8, 81);
                attachment.uid = String.valueOf(micUid);
                attachment.micPosition = position;
                e.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()),
                        attachment));
            }
        }).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<ChatRoomMessage>() {
                    @Override
                    public boolean test(ChatRoomMessage message) throws Exception {
                        return (!AvRoomDataManager.get().isOnMic(micUid) || AvRoomDataManager.get().isRoomOwner()
                                || AvRoomDataManager.get().isRoomAdmin()) && position != Integer.MIN_VALUE;
                    }
                }).toSingle().flatMap(new Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>() {
                    @Override
                    public SingleSource<? extends ChatRoomMessage> apply(ChatRoomMessage message) throws Exception {
                        return sendChatRoomMessage(message, false);
                    }
                });
    }

    public void jumpMicroPhoneBySdk(int newPosition, int oldPosition, ResultCallback<String> callBack) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // Only the old slot is released here. Its occupant is read first, so GiftValueMrg gets the
        // moving uid together with both positions.
        String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(oldPosition);
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(oldPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onException(Throwable e) {
                        if (callBack != null) {
                            callBack.onFail(-1, "\u4e0b\u9ea6\u5f02\u5e38:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "\u4e0b\u9ea6\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onSuccess(Entry<String, String> entry) {
                        if (callBack != null) {
                            callBack.onSuccess("\u4e0b\u9ea6\u6210\u529f");
                        }
                        GiftValueMrg.get().requestJumpMic(newPosition, oldPosition, downMicUid);
                    }
                });
    }

    public Single<String> kickMemberFromRoomBySdk(long roomId, long account, Map<String, Object> notifyExtension) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .kickMember(String.valueOf(roomId), String.valueOf(account), notifyExtension)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException("\u9519\u8bef\u7801: " + code));
                            }

                            @Override
                            public void onSuccess(Void param) {
                                e.onSuccess("\u8e22\u4eba\u51fa\u623f\u95f4\u56de\u8c03\u6210\u529f");
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends 18/181; receivers show it and post events 40 and 105. It needs cached login user info
     * for handleNick.
     */
    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long roomId, ChatRoomMember member) {
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 181);
        attachment.uid = String.valueOf(member.getAccount());
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = member.getNick();
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        attachment.erbanNo = NobleUtil.getUserId(member);
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment),
                false);
    }

    /**
     * Sends 8/82; the targeted user gets event 4 on receipt. It needs cached login user info.
     */
    public Single<ChatRoomMessage> kickMicroPhoneBySdk(long micUid, String targetNick, long roomId) {
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(8, 82);
        attachment.uid = String.valueOf(micUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment),
                false);
    }

    /**
     * The local leave-mode event fires before the send, whatever the send outcome. String.valueOf
     * turns a null nick into "null".
     */
    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String nick, int gender, String avatar) {
        sendLeaveModeEvent(nick, gender, avatar);
        LeaveModeAttachment attachment = new LeaveModeAttachment();
        attachment.nick = String.valueOf(nick);
        attachment.gender = gender;
        attachment.avatar = avatar;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment),
                false);
    }

    public void markBlackListBySdk(String roomId, String account, boolean mark, ResultCallback<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(mark, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onException(Throwable e) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        if (callBack != null) {
                            callBack.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (callBack != null) {
                            callBack.onSuccess(member);
                        }
                    }
                });
    }

    /**
     * Sends 18/182 to show the blacklist line; the mark flag is not used here.
     */
    public Single<ChatRoomMessage> markBlackListBySdk(String roomId, String account, boolean mark, String targetNick) {
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 182);
        attachment.uid = String.valueOf(account);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment),
                false);
    }

    public Single<String> markBlackListBySdk(String roomId, String account, boolean mark) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                RequestResult result = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                        .markChatRoomBlackList(mark, new MemberOption(roomId, account)));
                Throwable exception = result.exception;
                if (exception != null) {
                    e.onError(exception);
                } else if (result.code != 200) {
                    e.onError(new BaseException("\u9519\u8bef\u7801: " + result.code));
                } else {
                    e.onSuccess("\u9ed1\u540d\u5355\u5904\u7406\u56de\u8c03\u6210\u529f");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On success, a mark with a non-empty nick adds the member to the local admin list. An unmark,
     * or a mark with an empty nick, removes them and also clears normal-member status, whose
     * result is ignored.
     */
    public void markManagerListBySdk(String roomId, String account, boolean mark,
                                     ResultCallback<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class).markChatRoomManager(mark, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onException(Throwable e) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        if (callBack != null) {
                            callBack.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" + code);
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (callBack != null) {
                            callBack.onSuccess(member);
                        }
                        if (mark && !TextUtils.isEmpty(member.getNick())) {
                            addManagerMember(member);
                        } else {
                            removeManagerMember(member);
                            removeNomarMerber(roomId, account);
                        }
                    }
                });
    }

    /**
     * Stored with the message's own time, so it sorts by that time, not by the moment of saving.
     */
    public void saveMessageToLocal(IMMessage message) {
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, message.getTime());
    }

    /**
     * Needs a current room and cached user info for both users; otherwise it fails without
     * sending.
     */
    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int second) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long currentUid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
        if (roomInfo != null && targetUserInfo != null && myUserInfo != null) {
            RoomTipAttachment attachment = new RoomTipAttachment(2, second);
            attachment.setUid(currentUid);
            attachment.setNick(myUserInfo.getNick());
            attachment.setTargetUid(targetUid);
            attachment.setTargetNick(targetUserInfo.getNick());
            return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(""
                    + roomInfo.getRoomId(), attachment), false);
        }
        return Single.error(new BaseException("roomInfo or userInfo or myUserInfo is null !"));
    }

    /**
     * Uses the current room id from AvRoomDataManager, not a parameter.
     */
    public Single<ChatRoomMessage> sendRoomOnlineNum(long roomHeat) {
        RoomOnlineNumAttachment attachment = new RoomOnlineNumAttachment();
        attachment.roomHeat = roomHeat;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get()
                .getRoomId()), attachment), false);
    }

    public void sendSharingFamilyMessage(int sessionType, String sessionId, FamilyInfo familyInfo) {
        // fromJson builds a new FamilyInfo, so emptying groups, games and members below changes
        // only the shared copy, not the caller's object.
        FamilyInfo copyInfo = new Gson().fromJson(new Gson().toJson(familyInfo), FamilyInfo.class);
        copyInfo.setGroups(new ArrayList<>());
        copyInfo.setGames(new ArrayList<>());
        copyInfo.setMembers(new ArrayList<>());
        InAppSharingFamilyInfo sharingInfo = new InAppSharingFamilyInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(copyInfo);
        sharingInfo.setTitle(String.format("\u6211\u60f3\u9080\u8bf7\u4f60\u52a0\u5165\uff1a%1$s, \u548c\u6211\u4e00\u8d77\u6109\u5feb\u7684\u73a9\u800d~",
                copyInfo.getFamilyName()));
        sharingInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        sharingInfo.setActionName("\u7acb\u5373\u52a0\u5165");
        sharingInfo.setRouterType(10);
        sharingInfo.setRouterValue(copyInfo.getFamilyId());
        InAppSharingFamilyAttachment attachment = new InAppSharingFamilyAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void sendSharingRoomMessage(int sessionType, String sessionId) {
        InAppSharingRoomInfo sharingInfo = new InAppSharingRoomInfo();
        // Needs a current room; a null room info throws below.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(roomInfo);
        sharingInfo.setTitle(String.format("\u6211\u60f3\u9080\u8bf7\u4f60\u8fdb\u5165\uff1a%1$s, \u548c\u6211\u4e00\u8d77\u6109\u5feb\u7684\u73a9\u800d~",
                roomInfo.getTitle()));
        sharingInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        sharingInfo.setActionName("\u7acb\u5373\u8fdb\u5165");
        sharingInfo.setRouterType(1);
        sharingInfo.setRouterValue(String.valueOf(roomInfo.getUid()));
        InAppSharingRoomAttachment attachment = new InAppSharingRoomAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void sendSharingTeamMessage(int sessionType, String sessionId, TeamInfo teamInfo) {
        InAppSharingTeamInfo sharingInfo = new InAppSharingTeamInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(teamInfo);
        sharingInfo.setTitle(String.format("\u6211\u60f3\u9080\u8bf7\u4f60\u52a0\u5165\uff1a%1$s, \u548c\u6211\u4e00\u8d77\u6109\u5feb\u7684\u73a9\u800d~",
                teamInfo.getName()));
        sharingInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        sharingInfo.setActionName("\u7acb\u5373\u52a0\u5165");
        sharingInfo.setRouterType(11);
        sharingInfo.setRouterValue(teamInfo.getId());
        InAppSharingTeamAttachment attachment = new InAppSharingTeamAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void sendSharingVoiceMessage(int sessionType, String sessionId, WorksInfo worksInfo) {
        InAppSharingVoiceInfo sharingInfo = new InAppSharingVoiceInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(worksInfo);
        sharingInfo.setTitle("\u6211\u7ed9\u4f60\u5206\u4eab\u4e86\u4e00\u6bb5\u597d\u58f0\u97f3");
        sharingInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        sharingInfo.setRouterType(23);
        sharingInfo.setRouterValue(worksInfo.getId());
        InAppSharingVoiceAttachment attachment = new InAppSharingVoiceAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        // The share is reported right after the send starts, without waiting for its result.
        ShareModel.get().reportShareVoiceData(true, worksInfo.getId(), null);
    }

    public Single<ChatRoomMessage> sendTextMsg(long roomId, String text, boolean isReply, long targetUid, String targetNick) {
        // Null, empty or whitespace-only text fails without sending.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomId), text);
            // A local antispam hit sends the replacement message and skips the reply wrapping.
            if (AntiSpamUtil.checkLocalAntiSpam(message)) {
                return sendChatRoomMessage(AntiSpamUtil.getMsg(message), false);
            }
            if (isReply) {
                // A reply is sent as tip 2/27 carrying the text and the target, not as plain text.
                RoomTipAttachment attachment = new RoomTipAttachment(2, 27);
                attachment.setUid(AuthModel.get().getCurrentUid());
                attachment.setTargetUid(targetUid);
                attachment.setContent(text);
                attachment.setTargetNick(targetNick);
                message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
            }
            return sendChatRoomMessage(message, false);
        }
        return Single.error(new ErrorThrowable("message == null !!!"));
    }

    /**
     * Needs cached login user info. The line is shown locally only after the server accepts it;
     * failures are silent.
     */
    public void sendWelcomeMsg(String targetNick, long targetUid) {
        RoomTipAttachment attachment = new RoomTipAttachment(2, 24);
        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        attachment.uid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.targetUid = targetUid;
        attachment.welcome = randWelcome();
        sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(),
                attachment), new ResultCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage message) {
                addMessages(message);
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * Sends 20/201 with the current room info; dealChatMessage only logs 201.
     */
    public Single<ChatRoomMessage> updateGiftEffect(long roomId) {
        RoomInfoAttachment attachment = new RoomInfoAttachment(20, 201);
        attachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment),
                false);
    }

}
