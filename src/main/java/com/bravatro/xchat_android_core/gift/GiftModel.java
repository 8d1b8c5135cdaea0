/*
 * Keeps the process-wide gift catalogue and backpack list, sends gift requests to the server, and
 * turns gift chat-room attachments into room events, contribution updates and coloured hint text.
 * The singleton loads the cached catalogue from DemoCache when it is created and then refreshes it
 * from the server, so lookups can work before the network answers. The room send methods wrap Api
 * calls, adjust the local balance through PayModel on success, and turn failure codes into room
 * events, toasts or errors. Gift messages, whether received or sent locally, enter a queue that
 * UiHandler drains one item every 150 ms into parseChatRoomAttachment. Hint events are obtained
 * from a pool and handed back through releaseGiftHintEvent.
 */
package com.bravatro.xchat_android_core.gift;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.RoomGiftHistory;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.UnKnowException;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.OneKeyAllSendInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.UserBackpackInfo;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.DateUtil;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.TextFilterUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

public class GiftModel extends BaseModel {

    public static final int SVG_PRICE = 10000;

    /**
     * Lazy singleton with double-checked locking. The field is volatile, so a thread that sees a
     * non-null model also sees it fully built. The first caller's thread also becomes the thread
     * that UiHandler is bound to.
     */
    public static GiftModel get() {
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null) {
                    model = new GiftModel();
                }
            }
        }
        return model;
    }

    private static volatile GiftModel model;
    /**
     * Source of GiftHintEvent objects for getGiftHintEvent; callers return them through
     * releaseGiftHintEvent.
     */
    private GiftHintEventPool giftHintEventPool;
    private Api api;
    /**
     * Current gift catalogue. It starts from the DemoCache copy and is replaced, and saved again,
     * each time a successful requestGiftInfos result arrives. It stays null until one of these
     * supplies data.
     */
    private GiftListInfo giftListInfo;
    /**
     * Backpack gifts of the current user. This is null until a successful requestKnapGiftInfos,
     * and getKnapList hands it out by reference.
     */
    private List<GiftInfo> knapList;
    private UiHandler handler;

    /**
     * FIFO of gift attachments waiting to be parsed. addGiftMessage appends to it and UiHandler
     * polls it, so hints appear one at a time rather than all at once.
     */
    private Queue<CustomAttachment> giftQueue;

    /**
     * The steps run in this order: the cached list is read before the refresh is subscribed, and
     * handler is assigned last. A refresh that finishes later overwrites giftListInfo and the
     * cache through requestGiftInfos' doOnSuccess.
     */
    @SuppressLint("CheckResult")
    private GiftModel() {
        giftHintEventPool = new GiftHintEventPool();
        api = ServiceFactory.create(Api.class);
        giftListInfo = DemoCache.readGiftList();
        giftQueue = new LinkedList<>();
        requestGiftInfos().subscribe();
        // Handler is built with no Looper argument, so it runs on the Looper of the thread that
        // constructs the model.
        handler = new UiHandler(this);
    }

    /**
     * Starts the drain only when the queue goes from empty to one item. While items remain,
     * UiHandler keeps rescheduling itself, so posting again here would start a second chain.
     * Example: three attachments added together are parsed at about 150, 300 and 450 ms; the poll
     * at 600 ms finds nothing and the chain stops until the next add.
     */
    private void addGiftMessage(CustomAttachment attachment) {
        giftQueue.add(attachment);
        if (giftQueue.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 150);
        }
    }

    /**
     * Builds the hint line as sender, a white connecting phrase, receiver in the name colour, then
     * the gift name and count in the gift colour. When isAllGift is set it also appends "...".
     */
    private CharSequence getSendGiftHintText(String essName, String targetEssName, String giftName,
                                             int giftNum, boolean isAllGift) {
        int giftNameColor = Color.parseColor("#FFD52D");
        int nameColor = Color.parseColor("#FF5C9D");

        // Each text goes through StringUtils.subString with a limit of 8 and its own fallback
        // text, which keeps long or missing names from breaking the line.
        essName = StringUtils.subString(essName, 8, "佚名");
        targetEssName = StringUtils.subString(targetEssName, 8, "佚名");
        giftName = StringUtils.subString(giftName, 8, "礼物");

        // Only the two user names are masked; the gift name comes from the catalogue and is used
        // as it stands after shortening.
        essName = TextFilterUtils.maskSpecialChars(essName);
        targetEssName = TextFilterUtils.maskSpecialChars(targetEssName);

        // A count of zero is shown as 1. For example, sender "Ann", receiver "Bo", gift "Rose" and
        // giftNum 0 produce "Ann" + phrase + "Bo" + "  Rose X1".
        if (giftNum == 0) {
            giftNum = 1;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // SPAN_INCLUSIVE_EXCLUSIVE ties each colour only to the text appended in the same call, so
        // every segment keeps its own colour.
        builder.append(essName, new ForegroundColorSpan(nameColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String s = "  打赏  ";
        builder.append(s, new ForegroundColorSpan(Color.WHITE), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(targetEssName, new ForegroundColorSpan(nameColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("  " + giftName + " X" + giftNum,
                new ForegroundColorSpan(giftNameColor),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isAllGift)
            builder.append("...", new ForegroundColorSpan(giftNameColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }

    //解析房间礼物消息并发送礼物提示
    private void parseChatRoomAttachment(CustomAttachment attachment) {
        // Stays null unless a branch builds a hint. In that case it holds the last hint built, and
        // the tail of the method stores it as the room's last gift hint.
        CharSequence sb = null;
        // Branches are tried in this order: second code 126 first, then first code 3, then first
        // code 12 or second code 266. An attachment with second 126 is therefore always handled as
        // a multi-lucky gift, even if its first code is 12. Each cast relies on the attachment
        // really being of that class for those codes; otherwise it throws ClassCastException.
        if (attachment.getSecond() == 126) {
            MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
            AbsNimLog.e(multiLuckyGiftAttachment.toJson(false));
            List<GiftReceiveInfo> multiLuckyGiftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
            // The whole receive list goes out in one room event. Hint lines are then posted one
            // per entry, so a list of four receivers gives one event and four hints.
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(52)
                            .setMultiLuckyGiftReceiveInfos(multiLuckyGiftReceiveInfos));

            //更新麦位和用户的贡献值
            if (!ListUtils.isEmpty(multiLuckyGiftReceiveInfos))
                GiftValueMrg.get()
                        .updateMicQueueCharm(GiftValueCommonUpdate.transformGift(multiLuckyGiftReceiveInfos.get(multiLuckyGiftReceiveInfos.size() - 1)));

            // Entries that are null or have no gift are skipped without a hint. They are still
            // part of the room event sent above.
            for (GiftReceiveInfo info : multiLuckyGiftReceiveInfos) {
                if (info != null && info.getGift() != null) {
                    sb = getSendGiftHintText(info.getNick(), info.getTargetNick(),
                            info.getGift().getGiftName(), info.getGiftNum(), false);
                    RxBus.getDefault().post(getGiftHintEvent(sb));
                }
            }
        } else if (attachment.getFirst() == 3) {
            // For first code 3 the second code chooses which room event is sent. Both paths build
            // the hint the same way, and both end with the same contribution update.
            GiftAttachment giftAttachment = (GiftAttachment) attachment;
            // Second code 33 is what sendGiftMessage produces for type 3 or 8. Every other second
            // code under first code 3 falls to the else branch.
            if (attachment.getSecond() == 33) {
                GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(51).setGiftReceiveInfo(giftReceiveInfo));

                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    sb = getSendGiftHintText(giftReceiveInfo.getNick(), giftReceiveInfo.getTargetNick(),
                            giftReceiveInfo.getGift().getGiftName(), giftReceiveInfo.getGiftNum(), false);
                    RxBus.getDefault().post(getGiftHintEvent(sb));
                }
            } else {
                // Same hint logic as the branch above, but it emits room event 34 instead of 51.
                GiftReceiveInfo giftReceiveInfo2 = giftAttachment.getGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(34).setGiftReceiveInfo(giftReceiveInfo2));

                if (giftReceiveInfo2 != null && giftReceiveInfo2.getGift() != null) {
                    sb = getSendGiftHintText(giftReceiveInfo2.getNick(), giftReceiveInfo2.getTargetNick(),
                            giftReceiveInfo2.getGift().getGiftName(), giftReceiveInfo2.getGiftNum(), false);
                    RxBus.getDefault().post(getGiftHintEvent(sb));
                }
            }
            //更新麦位和用户的贡献值
            GiftValueMrg.get()
                    .updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftAttachment.getGiftReceiveInfo()));
        } else if (attachment.getFirst() == 12
                || attachment.getSecond() == 266) {
            // Multi-gift attachments carry a single receive info for the whole mic row. The hint
            // therefore uses a fixed receiver text instead of a target nick.
            MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
            GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(35).setMultiGiftReceiveInfo(multiGiftReceiveInfo));

            //更新麦位和用户的贡献值
            GiftValueMrg.get()
                    .updateMicQueueCharm(GiftValueCommonUpdate.transformGift(multiGiftReceiveInfo));

            // The contribution update above runs even when the receive info is null; only the hint
            // is skipped.
            if (multiGiftReceiveInfo != null && multiGiftReceiveInfo.

                    getGift() != null) {
                sb = getSendGiftHintText(multiGiftReceiveInfo.getNick(), "全麦",
                        multiGiftReceiveInfo.getGift().getGiftName(), multiGiftReceiveInfo.getGiftNum(), false);
                RxBus.getDefault().

                        post(getGiftHintEvent(sb));
            }
        }

        // The last hint is stored only while a room is current. An attachment that matches no
        // branch leaves sb null and stores nothing.
        if (sb != null && AvRoomDataManager.get().

                mCurrentRoomInfo != null)

            AvRoomDataManager.get().

                    setLastChatRoomGiftHint(sb);
    }

    //专属礼物
    private Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(long roomUid) {
        // Raw exclusive list for one room; getExclusiveGift adds the result handling.
        return api.reqExclusiveGiftInfos(roomUid);
    }

    /**
     * Returns a cold Single. The catalogue is replaced and saved only when someone subscribes and
     * the server reports success. A failed result leaves the previous list in place.
     */
    private Single<ServiceResult<GiftListInfo>> requestGiftInfos() {
        return api.requestGiftInfos()
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        giftListInfo = result.getData();
                        DemoCache.saveGiftList(giftListInfo);
                    }
                });
    }

    /**
     * Sends a whole-mic gift as a custom room message with codes 12/121, which
     * parseChatRoomAttachment handles through its first-code-12 branch. The hint is queued locally
     * through onSendRoomMessageSuccess before the network send, so the sender sees it without
     * waiting for the echo.
     */
    private void sendAllPepoleGiftMessage(GiftReceiveInfo giftReceiveInfo) {

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Does nothing outside a room or when there is no receive info.
        if (roomInfo == null || giftReceiveInfo == null) return;
        MultiGiftAttachment attachment = new MultiGiftAttachment(12, 121);
        long giftUid = AuthModel.get().getCurrentUid();
        attachment.setUid(String.valueOf(giftUid));
        attachment.setMultiGiftReceiveInfo(giftReceiveInfo);

        //礼物信息缺失时从本地礼物列表补全
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        // A gift without an image URL is replaced by the catalogue entry with the same id. The
        // attachment already holds this receive info object, so the message carries the filled-in
        // gift.
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(giftInfo);
        }

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()),
                attachment);

        GiftModel.get().onSendRoomMessageSuccess(message);

        // The message is added to the local list straight away only when the gift is not
        // whole-server. The send below runs in both cases.
        if (!giftInfo.isWholeServer())
            IMNetEaseManager.get().addMessagesImmediately(message);
        // Success needs no handling because the hint was already queued. A failure is only
        // reported to Bugly together with the time and the current uid.
        IMNetEaseManager.get().sendChatRoomMessage(message, new ResultCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {

            }

            @Override
            public void onFail(int code, String errorMsg) {
                CrashReport.postCatchedException(new Throwable("房间全麦礼物消息发送失败" + errorMsg + "时间"
                        + DateUtil.getCurrentTimeStr() + "用户" + AuthModel.get().getCurrentUid()));
            }
        });
    }

    /**
     * Sends one gift to one receiver as a first-code-3 message. type 3 or 8 gives second code 33
     * and every other type gives 31; for example type 8 becomes 3/33 and type 2 becomes 3/31.
     * After that it follows the same fill-in, local queue and send steps as
     * sendAllPepoleGiftMessage.
     */
    private void sendGiftMessage(GiftReceiveInfo giftReceiveInfo, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) return;

        GiftAttachment attachment = new GiftAttachment(3,
                ((type == 3) || (type == 8)) ? 33 : 31);
        long giftUid = AuthModel.get().getCurrentUid();
        attachment.setUid(String.valueOf(giftUid));
        attachment.setGiftReceiveInfo(giftReceiveInfo);
        GiftInfo giftInfo1 = giftReceiveInfo.getGift();
        if (giftInfo1 == null || TextUtils.isEmpty(giftInfo1.getGiftUrl())) {
            giftInfo1 = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(giftInfo1);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()),
                attachment);
        GiftModel.get().onSendRoomMessageSuccess(message);

        if (!giftInfo1.isWholeServer())
            IMNetEaseManager.get().addMessagesImmediately(message);
        IMNetEaseManager.get().sendChatRoomMessage(message, new ResultCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {

            }

            @Override
            public void onFail(int code, String errorMsg) {
                CrashReport.postCatchedException(new Throwable("房间全麦礼物消息发送失败" + errorMsg + "时间"
                        + DateUtil.getCurrentTimeStr() + "用户" + AuthModel.get().getCurrentUid()));
            }
        });
    }

    /**
     * One separate message per receiver, all with the same type. A null list throws at size().
     */
    private void sendMultiGiftMessage(List<GiftReceiveInfo> giftReceiveInfoList, int type) {
        for (int i = 0; i < giftReceiveInfoList.size(); i++) {
            GiftReceiveInfo giftReceiveInfo = giftReceiveInfoList.get(i);
            sendGiftMessage(giftReceiveInfo, type);
        }
    }

    /**
     * Builds two versions of one lucky-gift batch. The network message carries only the compact
     * SimpleGiftReceiveInfo list. The local copy carries both the full receive list and the
     * compact one, so this client can show full details. Each entry must have a non-null gift,
     * because its fields are read without a check.
     */
    @SuppressLint("CheckResult")
    private void sendMultiLuckyGiftMessage(List<GiftReceiveInfo> giftReceiveInfoList) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo == null || giftReceiveInfoList == null)
            return;

        long giftUid = AuthModel.get().getCurrentUid();
        MultiLuckyGiftAttachment attachment = new MultiLuckyGiftAttachment(12, 126);

        attachment.setUid(giftUid + "");

        //构造简化的礼物信息
        List<SimpleGiftReceiveInfo> simpleInfos = new ArrayList<>();

        for (int i = 0; i < giftReceiveInfoList.size(); i++) {
            GiftReceiveInfo giftReceiveInfo = giftReceiveInfoList.get(i);
            SimpleGiftReceiveInfo simpleInfo = new SimpleGiftReceiveInfo();
            simpleInfo.setNick(giftReceiveInfo.getNick());
            simpleInfo.setGiftId(giftReceiveInfo.getGiftId());
            // Only the last entry carries currentTime and the gift value data. This matches
            // parseChatRoomAttachment, which reads the contribution update from the last entry of
            // the list.
            if (i == giftReceiveInfoList.size() - 1) {
                simpleInfo.setCurrentTime(giftReceiveInfo.getCurrentTime());
                simpleInfo.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
            }
            SimpleGiftInfo simpleGiftInfo = new SimpleGiftInfo();
            simpleGiftInfo.setGiftId(giftReceiveInfo.getGift().getGiftId());
            simpleGiftInfo.setGiftUrl(giftReceiveInfo.getGift().getGiftUrl());
            simpleGiftInfo.setGoldPrice(giftReceiveInfo.getGift().getGoldPrice());
            simpleGiftInfo.setCurrency(giftReceiveInfo.getGift().getCurrency());
            simpleGiftInfo.setGiftName(giftReceiveInfo.getGift().getGiftName());
            simpleInfo.setGift(simpleGiftInfo);

            simpleInfo.setSendGiftName(giftReceiveInfo.getSendGiftName());
            simpleInfo.setSendGiftVggUrl(giftReceiveInfo.getSendGiftVggUrl());
            simpleInfo.setTargetNick(giftReceiveInfo.getTargetNick());
            simpleInfo.setTargetUid(giftReceiveInfo.getTargetUid());
            simpleInfo.setUid(giftReceiveInfo.getUid());
            simpleInfos.add(simpleInfo);
        }

        attachment.setSimpleMultiLuckyGiftReceiveInfos(simpleInfos);

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "",
                attachment);


        // Local-only attachment. It is shown through addMessages and fed to
        // onReceiveChatRoomMessages so that the hint and room event appear as if the message had
        // been received.
        MultiLuckyGiftAttachment attachment2 = new MultiLuckyGiftAttachment(12, 126);


        attachment2.setUid(giftUid + "");
        attachment2.setMultiLuckyGiftReceiveInfos(giftReceiveInfoList);
        attachment2.setSimpleMultiLuckyGiftReceiveInfos(simpleInfos);

        ChatRoomMessage message2 = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "",
                attachment2);

        List<ChatRoomMessage> messages = new ArrayList<>();
        IMNetEaseManager.get().addMessages(message2);
        messages.add(message2);

        onReceiveChatRoomMessages(messages);

        // The compact message is sent through the Rx overload with the flag set to false. Errors
        // are only reported to Bugly, and the Single is subscribed here so that the send actually
        // runs.
        IMNetEaseManager.get().sendChatRoomMessage(message, false)
                .doOnError((Consumer<Throwable>) throwable ->

                        CrashReport.postCatchedException(new Throwable("房间福袋消息发送失败" + throwable.getMessage() + "时间"
                                + DateUtil.getCurrentTimeStr() + "用户" + AuthModel.get().getCurrentUid())))
                .subscribe();
    }

    /**
     * Adds the gift only when the catalogue is already non-empty and has no gift with that id. It
     * goes in at index 1, leaving the first entry at the front. A full refresh is then started,
     * and its result replaces the whole list.
     */
    public void addNewGift(GiftInfo giftInfo) {
        if (giftInfo != null && giftListInfo != null && !ListUtils.isEmpty(giftListInfo.getGift())) {
            if (findGiftInfoById(giftInfo.getGiftId()) == null) {
                giftListInfo.getGift().add(1, giftInfo);
                requestGiftInfos().subscribe();
            }
        }
    }

    /**
     * Non-noble gifts are always allowed. A noble gift needs a logged-in uid, a cached user with
     * noble info, and a noble level at least equal to the gift's level. For example, noble level 3
     * against gift level 5 returns false, and level 5 against 5 returns true.
     */
    public boolean canUseNobleGiftOrNot(GiftInfo giftInfo) {
        if (giftInfo == null) return false;

        if (!giftInfo.isNobleGift()) return true;

        long myUid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(myUid);

        return myUid != 0
                && userInfo != null && userInfo.getNobleInfo() != null
                && userInfo.getNobleInfo().getLevel() >= giftInfo.getLevel();
    }

    @Nullable
    public GiftInfo findGiftInfoById(int giftId) {
        if (giftListInfo != null) {
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                if (giftInfo.getGiftId() == giftId) {
                    return giftInfo;
                }
            }
        }
        return null;
    }

    @SuppressLint("CheckResult")
    public Single<GiftListInfo> getExclusiveGift(long roomUid) {
        return reqExclusiveGiftInfos(roomUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Result handling comes from RxHelper.handleBeanData. Nothing is cached here.
     */
    public Single<List<GiftPackInfo>> getFirstChargeGiftPack() {
        return api.getFirstChargeDetail()
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Callers should pass the event back to releaseGiftHintEvent once it has been shown.
     */
    public GiftHintEvent getGiftHintEvent(CharSequence charSequence) {
        return giftHintEventPool.obtain(charSequence);
    }

    @SuppressLint("CheckResult")
    public List<GiftInfo> getGiftInfosByType() {
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos()
                    .subscribe();
            return new ArrayList<>();
        } else {
            return new ArrayList<>(giftListInfo.getGift());
        }
    }

    /**
     * Returns the cached backpack list itself, not a copy. When it has not been loaded yet, it
     * starts a fetch and returns an empty list.
     */
    public List<GiftInfo> getKnapList() {
        if (knapList != null) {
            return knapList;
        } else {
            requestKnapGiftInfos()
                    .subscribe();
        }
        return new ArrayList<>();
    }

    /**
     * The query is scoped to the current room and the time this client entered it, both read from
     * AvRoomDataManager. The caller supplies paging, the filter and the current record id.
     */
    public Single<List<RoomGiftHistory>> getRoomGiftHistory(int page, int pageSize, int filterValue, String currentId) {
        long myUid = AuthModel.get().getCurrentUid();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long enterRoomTime = AvRoomDataManager.get().getEnterRoomTime();
        String ticket = AuthModel.get().getTicket();
        return api.getRoomGiftHistory(myUid, roomUid, page, pageSize, filterValue, enterRoomTime, ticket, currentId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Only custom messages are checked. The same code filter as onSendRoomMessageSuccess decides
     * which attachments are queued. Non-gift messages, null lists and empty lists are ignored.
     */
    public void onReceiveChatRoomMessages(List<ChatRoomMessage> messages) {

        if (messages != null && messages.size() > 0) {
            for (ChatRoomMessage m : messages) {
                AbsNimLog.i("onReceiveChatRoomMessages", "count--->" + messages.size());
                if (m.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) m.getAttachment();
                    // This filter is wider than the branches in parseChatRoomAttachment. A second
                    // code of 33 with a first code other than 3 is queued but matches no branch
                    // there, so it produces nothing.
                    if ((attachment.getSecond() == 33) ||
                            (attachment.getSecond() == 126) ||
                            (attachment.getFirst() == 3) ||
                            (attachment.getFirst() == 12) ||
                            (attachment.getSecond() == 266))
                        addGiftMessage(attachment);
                }
            }
        }
    }

    /**
     * Local path into the same queue. Senders call it so their own gift hints show before, or
     * without, the server echo.
     */
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if ((attachment.getSecond() == 33) ||
                    (attachment.getSecond() == 126) ||
                    (attachment.getFirst() == 3) ||
                    (attachment.getFirst() == 12) ||
                    (attachment.getSecond() == 266))
                addGiftMessage(attachment);
        }
    }

    public void releaseGiftHintEvent(GiftHintEvent giftHintEvent) {
        giftHintEventPool.release(giftHintEvent);
    }

    /**
     * Fetches the backpack for the current uid. The cached list is replaced only on a successful
     * result and only once the Single is subscribed.
     */
    public Single<ServiceResult<UserBackpackInfo>> requestKnapGiftInfos() {
        return api.getGiftKnapList(AuthModel.get().getCurrentUid() + "")
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        knapList = result.getData().getUserBackpackVos();
                    }
                });
    }

    /**
     * Whole-mic lucky bag: the request uses send type 3 with wholeMicro set to true. Local balance
     * changes happen only on success. Codes 2103 and 8000 become room events 16 and 36 (8000 also
     * refreshes the catalogue), and any other failure shows the server message. The Single still
     * emits the failed result, so callers must check isSuccess themselves.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendLuckyBagToWholeMicro(int giftId, List<Long> targetUids,
                                                                                long roomId, int giftNum, int goldPrice, String name, boolean isKnapGive, int source) {
        // An empty or null target list fails at once with BaseException. This also protects
        // deleteCharAt below from running on an empty builder.
        if (targetUids == null || targetUids.size() <= 0) {
            return Single.error(new BaseException("targetUids is useless"));
        }
        int giftSource = 1;
        if (isKnapGive) {
            giftSource = 2;
        }
        long myUid = AuthModel.get().getCurrentUid();
        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas and then drops the trailing comma. For example, [101, 202]
        // gives "101,202," and then "101,202".
        for (int i = 0; i < targetUids.size(); i++) {
            builder.append(targetUids.get(i).longValue());
            builder.append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        String ticket = AuthModel.get().getTicket();
        return api.sendRoomGiftV2(giftSource, giftId, builder.toString(), myUid, giftNum, ticket,
                3, roomId, true , source)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        //扣金币
                        if (isKnapGive) {
                            // The deduction scales with the number of receivers. A backpack send
                            // of 3 to 2 targets removes 6 items; a paid send at 10 gold removes 10
                            // × 3 × 2 = 60 gold.
                            PayModel.get().changeGiftKnapMsg(giftNum * targetUids.size());
                        } else {
                            PayModel.get().minusGold(goldPrice * giftNum * targetUids.size(), name);
                        }
                    } else {
                        if (result.getCode() == 2103) {
                            IMNetEaseManager.get().getChatRoomEventObservable()
                                    .onNext(new RoomEvent().setEvent(16));
                            return;
                        } else if (result.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            requestGiftInfos().subscribe();
                            return;
                        }
                        ToastUtils.show(result.getMessage());
                    }
                });
    }

    /**
     * One-to-one gift outside a room: send type 2, room uid 0, wholeMicro false. Unlike the room
     * variants it does not change the local balance. Failure codes become errors instead of
     * events: 2103 becomes BalanceNotEnoughExeption, 8000 becomes GiftOutOfDateException, and any
     * other code shows a toast and then fails with UnKnowException.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGift(int giftId, long targetUid,
                                                                        int giftNum, String name, boolean isKnapGive, String targetNick, int source) {
        long myUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int giftSource = 1;
        if (isKnapGive) {
            giftSource = 2;
        }
        //sendType=2
        return api.sendRoomGiftV2(giftSource, giftId, targetUid + "", myUid, giftNum, ticket,
                2, 0L, false , source)
                .compose(new Transformer<>())
                .flatMap((Function<ServiceResult, SingleSource<? extends ServiceResult<List<GiftReceiveInfo>>>>) result -> {
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else {
                        if (result.getCode() == 2103) {
                            return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else if (result.getCode() == 8000) {
                            return Single.error(new GiftOutOfDateException(result.getMessage()));
                        }
                        ToastUtils.show(result.getMessage());
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * Public chat hall gift: it uses the older /gift/send endpoint with send type 5, batterNum 0
     * and isStartBatter true. The room uid comes from parsing the hall uid with Long.parseLong,
     * which throws NumberFormatException when the method is called, before any Single exists, if
     * that value is not numeric. Errors are mapped as in sendPersonalGift, except that the toast
     * shows getErrorMessage.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGiftInPublicChatHall(int giftId, long targetUid, int giftNum,
                                                                                        boolean isKnapGive, String targetNick, int source) {
        long myUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int giftSource = 1;
        if (isKnapGive) {
            giftSource = 2;
        }
        //sendType=5
        return api.sendRoomGift(giftSource, giftId, targetUid + "", myUid, giftNum, ticket,
                5, Long.parseLong(InitialModel.get().getPublicChatHallUid()), 0,
                true, source)
                .compose(new Transformer<>())
                .flatMap((Function<ServiceResult, SingleSource<? extends ServiceResult<List<GiftReceiveInfo>>>>) result -> {
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else {
                        if (result.getCode() == 2103) {
                            return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else if (result.getCode() == 8000) {
                            return Single.error(new GiftOutOfDateException(result.getMessage()));
                        }
                        ToastUtils.show(result.getErrorMessage());
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * Single-target room gift: send type 3, wholeMicro false. type and targetNick are not passed
     * to the server. On success it deducts giftNum items or goldPrice × giftNum gold, and failures
     * are mapped as in sendLuckyBagToWholeMicro. Other failures use an Android Toast with
     * getErrorMessage here.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(int type, int giftId,
                                                                    long targetUid, long roomId, int giftNum, int goldPrice,
                                                                    boolean isKnapGive, String name, int source) {
        long myUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int giftSource = 1;
        if (isKnapGive) {
            giftSource = 2;
        }
        return api.sendRoomGiftV2(giftSource, giftId, String.valueOf(targetUid), myUid, giftNum, ticket,
                3, roomId, false , source)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        //扣金币
                        if (isKnapGive) {
                            PayModel.get().changeGiftKnapMsg(giftNum);
                        } else {
                            PayModel.get().minusGold(goldPrice * giftNum, name);
                        }
                    } else {
                        if (result.getCode() == 2103) {
                            IMNetEaseManager.get().getChatRoomEventObservable()
                                    .onNext(new RoomEvent().setEvent(16));
                            return;
                        } else if (result.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            requestGiftInfos().subscribe();
                            return;
                        }
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Convenience overload that fixes needToast to true, which means code 2103 posts room event 16
     * instead of showing a toast.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int type, int giftId, List<Long> targetUids, long roomId,
                                                                         int giftNum, int goldPrice, boolean isKnapGive,
                                                                         String name, boolean isWholeMic, int source) {
        return sendRoomMultiGift(type, giftId, targetUids, roomId, giftNum, goldPrice,
                isKnapGive, name, isWholeMic, true , source);
    }

    /**
     * Gift on a moment: it posts the moment id, the sender and the receiver to
     * /moments/send/giftV2. Result handling comes from RxHelper.singleMainResult(true), and no
     * local balance is changed here.
     */
    public Single<GiftReceiveInfo> sendSquarePersonGift(@NonNull String momentId,
                                                       long toUid, int giftId, int giftNum, boolean isKnapGive, int source) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        int giftSource = 1;
        if (isKnapGive) {
            giftSource = 2;
        }
        return api.sendSquarePersonGift(giftSource, momentId, uid, toUid, giftId, giftNum, ticket, source)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Multi-target room gift with wholeMicro passed in by the caller. The joining, the guard
     * against empty targets and the deduction per receiver work as in sendLuckyBagToWholeMicro.
     * For code 2103, needToast true posts room event 16 and false shows the server message as a
     * toast.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int type, int giftId, List<Long> targetUids, long roomId,
                                                                         int giftNum, int goldPrice, boolean isKnapGive,
                                                                         String name, boolean isWholeMic, boolean needToast, int source) {
        if (targetUids == null || targetUids.size() <= 0) {
            return Single.error(new BaseException("targetUidList is useless"));
        }
        long myUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int giftSource = 1;
        if (isKnapGive) {
            giftSource = 2;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < targetUids.size(); i++) {
            builder.append(targetUids.get(i).longValue());
            builder.append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        return api.sendRoomGiftV2(giftSource, giftId, builder.toString(), myUid, giftNum, ticket,
                3, roomId, isWholeMic , source)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        //扣金币
                        if (isKnapGive) {
                            PayModel.get().changeGiftKnapMsg(giftNum * targetUids.size());
                        } else {
                            PayModel.get().minusGold(goldPrice * giftNum * targetUids.size(), name);
                        }
                    } else {
                        if (result.getCode() == 2103) {
                            if (needToast) {
                                IMNetEaseManager.get().getChatRoomEventObservable()
                                        .onNext(new RoomEvent().setEvent(16));
                            } else {
                                ToastUtils.show(result.getMessage());
                            }
                            return;
                        } else if (result.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            requestGiftInfos().subscribe();
                            return;
                        }
                        ToastUtils.show(result.getMessage());
                    }
                });
    }

    /**
     * Filters the catalogue by exact gift type into a new list. A missing or empty catalogue
     * starts a refresh and gives an empty list, and a type with no matches also gives an empty
     * list.
     */
    public List<GiftInfo> getGiftInfosByType(int giftType) {
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        } else {
            List<GiftInfo> giftInfos = new ArrayList<>();
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                if (giftInfo.getGiftType() == giftType) {
                    giftInfos.add(giftInfo);
                }
            }
            return giftInfos;
        }
    }

    /**
     * Holds the model through a WeakReference so that pending messages do not keep it reachable.
     * Each tick handles at most one queued attachment.
     */
    private static class UiHandler extends Handler {
        WeakReference<GiftModel> mReference;

        UiHandler(GiftModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            GiftModel model = mReference.get();
            // When the model has been collected, the chain stops here without rescheduling.
            if (model == null) return;
            super.handleMessage(msg);
            CustomAttachment customAttachment = model.giftQueue.poll();
            // An empty queue ends the chain. addGiftMessage starts a new one when the next
            // attachment arrives.
            if (customAttachment == null) return;
            model.parseChatRoomAttachment(customAttachment);
            // Rescheduling after each item keeps a gap of 150 ms between hints while the queue
            // still holds work.
            sendEmptyMessageDelayed(0, 150);
        }
    }

    private interface Api {

        /**
         * 获取礼物列表
         */
        @GET("/gift/list")
        Single<ServiceResult<GiftListInfo>> requestGiftInfos();

        @POST("/gift/exclusive/list")
        @FormUrlEncoded
        Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(@Field("roomUid") long roomUid);

        @GET("/giftpack/charge/detail")
        Single<ServiceResult<List<GiftPackInfo>>> getFirstChargeDetail();

        @GET("/gift/record/room/list")
        Single<ServiceResult<List<RoomGiftHistory>>> getRoomGiftHistory(@Query("uid") long uid,
                                                                       @Query("roomUid") long roomId,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") long pageSize,
                                                                       @Query("filterValue") long filterValue,
                                                                       @Query("inRoomTime") long inRoomTime,
                                                                       @Query("ticket") String ticket,
                                                                       @Query("currentId") String currentId
        );

        /**
         * 获取背包的礼物
         */
        @GET("backpack/listUserBackpackV2")
        Single<ServiceResult<UserBackpackInfo>> getGiftKnapList(@Query("uid") String uid);

        @POST("/gift/sendBackpackAllIn")
        @FormUrlEncoded
        Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(@Field("targetUid") long targetUid,
                                                                   @Field("roomUid") long roomUid,
                                                                   @Field("type") int type,
                                                                   @Field("msg") String msg,
                                                                   @Field("uid") long uid,
                                                                   @Field("ticket") String ticket);

        @POST("/gift/send")
        @FormUrlEncoded
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(@Field("giftSource") int giftSource,
                                                                 @Field("giftId") int giftId,
                                                                 @Field("targetUids") String targetUids,
                                                                 @Field("uid") long uid,
                                                                 @Field("giftNum") int giftNum,
                                                                 @Field("ticket") String ticket,
                                                                 @Field("sendType") int sendType,
                                                                 @Field("roomUid") long roomUid,
                                                                 @Field("batterNum") int batterNum,
                                                                 @Field("isStartBatter") boolean isStartBatter,
                                                                 @Field("sourceType") int sourceType  //来源
        );

        /**
         * Same fields as sendRoomGift, except that wholeMicro takes the place of batterNum and
         * isStartBatter. targetUids is one comma-joined string of uids.
         */
        @POST("/gift/sendV2")
        @FormUrlEncoded
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGiftV2(@Field("giftSource") int giftSource,
                                                                   @Field("giftId") int giftId,
                                                                   @Field("targetUids") String targetUids,
                                                                   @Field("uid") long uid,
                                                                   @Field("giftNum") int giftNum,
                                                                   @Field("ticket") String ticket,
                                                                   @Field("sendType") int sendType,
                                                                   @Field("roomUid") long roomUid,
                                                                   @Field("wholeMicro") boolean wholeMicro,
                                                                   @Field("sourceType") int source //来源
                                                                   );

        @POST("/moments/send/giftV2")
        @FormUrlEncoded
        Single<ServiceResult<GiftReceiveInfo>> sendSquarePersonGift(@Field("giftSource") int giftSource,
                                                                   @Field("momentId") String momentId,
                                                                   @Field("uid") long uId,
                                                                   @Field("targetUid") long toUId,
                                                                   @Field("giftId") int giftId,
                                                                   @Field("giftNum") int giftNum,
                                                                   @Field("ticket") String ticket,
                                                                   @Field("sourceType") int source //来源
                                                                   );

        @POST("/giftpack/rule/detail")
        @FormUrlEncoded
        Single<ServiceResult<List<GiftPackInfo>>> getGiftPack(@Field("ruleType") int state,
                                                             @Field("targetNum") int num);

    }

}
