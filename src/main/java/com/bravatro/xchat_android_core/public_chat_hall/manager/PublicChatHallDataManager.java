/*
 * Keeps one process-wide cache of public chat hall messages, fed by a live chat-room receive
 * observer and by history pulls through the NIM chat-room SDK. Incoming batches go through
 * dealChatMessage, which drops messages from other halls, posts gift, mention and home-feed
 * events, and caches custom and text messages newest-first. History pulls replace or extend the
 * same list, and keepSizeUnderLimit trims it from the old end. The hall id must be set before
 * messages arrive or history loads, since both filtering and the pull target read it.
 */
package com.bravatro.xchat_android_core.public_chat_hall.manager;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomeDynamicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomeGangUpAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallAitMeEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgIncomingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallPlayGiftAnimationEvent;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.EmptyUtil;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import lombok.Getter;
import lombok.Setter;

/**
 * 大厅数据管理
 */
public class PublicChatHallDataManager {


    /**
     * Upper bound on cached messages, enforced after each single insert and after each load-more
     * append.
     */
    private static final int MAX_MESSAGE_SIZE = 1000;
    /**
     * Page size passed as the limit to every history pull.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;

    /**
     * Compared against message session ids as a decimal string; until it is set it is 0, so hall
     * messages are matched against "0".
     */
    @Getter
    private long publicChatHallId;

    @Getter
    private String publicChatHallUid;

    @Setter
    @Getter
    private boolean isInBlacklist;

    /**
     * 保存输入框的文本
     */
    private String mLastText;

    /**
     * 存放大厅的消息
     */
    @Getter
    private volatile List<ChatRoomMessage> messages = new ArrayList<>();

    /**
     * Starts at -1 and changes only through its setter.
     */
    @Getter
    @Setter
    private long millisFinished = -1L;

    /**
     * Runs once, when the holder class is first initialized by get(), so the receive observer is
     * registered a single time.
     */
    private PublicChatHallDataManager() {

        registerInComingRoomMessage();
    }

    /**
     * Holder class: the JVM initializes it on first access, which creates the instance lazily and
     * exactly once.
     */
    private static final class Helper {
        private static final PublicChatHallDataManager INSTANCE = new PublicChatHallDataManager();
    }

    public static PublicChatHallDataManager get() {
        return Helper.INSTANCE;
    }

    public String getLastText() {
        return mLastText;
    }

    public void setLastText(String mLastText) {
        this.mLastText = mLastText;
    }

    /**
     * Only stores the id; the cached messages are not cleared, so messages from the previous hall
     * stay until a history pull replaces them.
     */
    public void setPublicChatHallId(long publicChatHallId) {

        this.publicChatHallId = publicChatHallId;
    }

    public void setPublicChatHallUid(String publicChatHallUid) {

        this.publicChatHallUid = publicChatHallUid;
    }

    /**
     * 注册网易云信大厅的消息监听
     */
    private void registerInComingRoomMessage() {
        // Empty batches are dropped before any per-message work.
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg = chatRoomMessages -> {
            if (EmptyUtil.isEmpty(chatRoomMessages)) return;
            dealChatMessage(chatRoomMessages);
        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingChatRoomMsg, true);
    }


    /**
     * 处理云信的消息 包括自定义和普通消息  自定义的里面处理礼物和@消息
     */
    private void dealChatMessage(List<ChatRoomMessage> chatRoomMessages) {
        // Also guards direct calls; the observer already checks this.
        if (EmptyUtil.isEmpty(chatRoomMessages)) return;

        // Each message is handled on its own; a message from another hall is skipped without
        // affecting the rest of the batch.
        for (ChatRoomMessage chatRoomMessage : chatRoomMessages) {
            // 过滤掉如果消息的sessionId不是当前的正在聊天的ID
            if (filterAnotherChatRoom(chatRoomMessage)) continue;
            // Only custom and text messages are cached; every other type is dropped without any
            // event.
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                // A custom message without an attachment is neither dispatched nor cached.
                if (chatRoomMessage.getAttachment() == null) continue;
                // Assumes every custom attachment in this hall extends CustomAttachment, otherwise
                // this cast throws.
                CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
                int second = attachment.getSecond();
                // Type 28 splits into the gift subtype 281 and the mention subtype 282.
                if (attachment.getFirst() == 28) {
                    if (second == 281) {
                        GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) attachment).getGiftReceiveInfo();
                        if (giftReceiveInfo != null) {
                            GiftInfo giftInfo = giftReceiveInfo.getGift();
                            // When the message carries only a gift id, the local gift list is
                            // searched instead; the animation is skipped if neither source yields
                            // a gift.
                            if (giftInfo == null) giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                            //播放礼物效果接口
                            if (giftInfo != null && giftInfo.havingEffect()) EventBus.getDefault().post(new PublicChatHallPlayGiftAnimationEvent().setGiftReceiveInfo(giftReceiveInfo));

                        }
                        // @消息
                    } else if (second == 282) {
                        List<String> atUids = ((AitFriendsAttachment) attachment).getAitFriendsInfo().getAtUids();
                        // The current uid is turned into a String because the mention list holds
                        // string uids.
                        if (atUids != null && atUids.contains(String.valueOf(AuthModel.get().getCurrentUid()))) {
                            EventBus.getDefault().post(new PublicChatHallAitMeEvent().setNick(chatRoomMessage.getFromNick()));
                        }
                    }
                }

                // Type 52 payloads go to RxBus rather than EventBus; other subtypes are only
                // cached.
                if (attachment.getFirst() == 52) {
                    if (attachment.getSecond() == 521) {
                        HomeDynamicAttachment homeAttachment = (HomeDynamicAttachment) attachment;
                        RxBus.get().post(homeAttachment.personActyModel);
                    } else if (attachment.getSecond() == 522) {
                        HomeGangUpAttachment homeAttachment = (HomeGangUpAttachment) attachment;
                        RxBus.get().post(homeAttachment.personKaiheiModel);
                    }
                }

                // Every custom message with an attachment is cached here, whatever its type.
                addMessages(chatRoomMessage);

            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                addMessages(chatRoomMessage);
            }
        }
    }

    /**
     * 添加新来的消息
     */
    private void addMessages(ChatRoomMessage chatRoomMessage) {
        // A null message is ignored.
        if (null == chatRoomMessage) {
            return;
        }
        if (checkNoNeedMsg(chatRoomMessage)) {
            return;
        }

        // Index 0 holds the newest message, so the list runs newest to oldest.
        messages.add(0, chatRoomMessage);

        // 来了一条大厅消息
        noticeReceiverMessage(chatRoomMessage);
        // Trimming runs after the event is posted, so a listener may briefly see MAX_MESSAGE_SIZE
        // + 1 entries.
        keepSizeUnderLimit();
    }

    private boolean checkNoNeedMsg(ChatRoomMessage chatRoomMessage) {
        return false;
    }

    /**
     * 来了一条大厅消息 分发
     */
    private void noticeReceiverMessage(ChatRoomMessage chatRoomMessage) {
        // 来了一条大厅消息
        EventBus.getDefault().post(new PublicChatHallMsgIncomingEvent().setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 保持大厅房间的消息缓冲池，超出时移除最旧的消息（新消息插在最前面）
     */
    private void keepSizeUnderLimit() {
        // Removes from the tail, which holds the oldest messages; with 1003 entries, indexes 1002,
        // 1001 and 1000 are removed in that order.
        while (messages.size() > MAX_MESSAGE_SIZE) {
            messages.remove(messages.size() - 1);
        }
    }


    /**
     * 过滤多余的大厅消息（不属于当前大厅的消息）
     */
    public boolean filterAnotherChatRoom(ChatRoomMessage chatRoomMessage) {
        // Returns false for null, so a null message is not treated as foreign.
        if (chatRoomMessage == null) return false;
        return filterAnotherChatRoomInternal(chatRoomMessage.getSessionId());
    }

    private boolean filterAnotherChatRoomInternal(String chatRoomSessionId) {
        // The hall id is never empty here; at its default it becomes "0".
        String publicChatHallSessionId = String.valueOf(get().getPublicChatHallId());
        System.out.println("publicChatHallId: " + publicChatHallSessionId + ", sessionId: " + chatRoomSessionId);
        boolean filter = Objects.equals(publicChatHallSessionId, chatRoomSessionId);
        // Filters only when both ids are non-empty and differ: with hall 123, session "456" gives
        // true, while "123" or an empty session gives false.
        return !TextUtils.isEmpty(chatRoomSessionId) && !TextUtils.isEmpty(publicChatHallSessionId) && !filter;
    }

    /**
     * 加载历史消息
     */
    public void loadHistory() {
        // The pull starts from this anchor's time, which comes from the 0 passed when building it.
        IMMessage anchor = ChatRoomMessageBuilder.createEmptyChatRoomMessage(String.valueOf(publicChatHallId), 0);
        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(String.valueOf(publicChatHallId), anchor.getTime(), LOAD_MESSAGE_COUNT, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.custom, MsgTypeEnum.text}).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                // Non-200 results are dropped without any event or error.
                if (code == 200 && messages != null) {
                    // 过滤掉非本大厅消息
                    filterMessage(result);
                    // The event carries the full pulled list; filterMessage only changes the
                    // cache, not this result.
                    EventBus.getDefault().post(new PublicChatHallHistoryEvent().setMessages(result));
                }
            }
        });

    }

    private void filterMessage(List<ChatRoomMessage> result) {

        // A null or empty page leaves the existing cache untouched.
        if (EmptyUtil.isEmpty(result)) {
            return;
        }

        // The cache is cleared before copying, so the pulled page replaces it rather than merging
        // with it.
        messages.clear();
        for (ChatRoomMessage chatRoomMessage : result) {

            // 过滤掉非本大厅消息
            if (filterAnotherChatRoom(chatRoomMessage)) return;

            messages.add(chatRoomMessage);
        }
    }

    /**
     * 拉取历史消息
     */

    public void fetchHistory(String chatRoomId, IMMessage anchor, final RequestCallback<List<ChatRoomMessage>> callback) {
        // Callers hear back on every result, and each success also replaces the cache.
        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(chatRoomId, anchor.getTime(), LOAD_MESSAGE_COUNT, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.custom, MsgTypeEnum.text}).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                // Success goes to onSuccess, a thrown error goes to onException, and any other
                // result goes to onFailed with its code.
                if (code == 200 && messages != null) {
                    // 过滤掉非本大厅消息
                    filterMessage(result);

                    // The caller gets the unfiltered page, which can include messages from other
                    // halls.
                    callback.onSuccess(result);
                } else if (exception != null) {
                    callback.onException(exception);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }


    /**
     * 不断加载历史消息 用于主动拉下拉时候加载更多消息
     */
    public Single<List<ChatRoomMessage>> fetchHistory(String chatRoomId, IMMessage anchor) {

        // Nothing is pulled until subscription, and each subscription issues its own pull.
        return Single.create(new SingleOnSubscribe<List<ChatRoomMessage>>() {

            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMessage>> emitter) throws Exception {

                NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(chatRoomId, anchor.getTime(), LOAD_MESSAGE_COUNT, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.custom, MsgTypeEnum.text}).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                        // The first page (anchored at time 0) replaces the cache; each load-more page
                        // goes after it, as the older messages.
                        if (code == 200 && messages != null) {
                            if (anchor.getTime() == 0) {
                                // 过滤掉非本大厅消息
                                filterMessage(result);
                            } else if (result != null) {
                                for (ChatRoomMessage chatRoomMessage : result) {
                                    // Older pages are appended at the tail, keeping the
                                    // newest-first order, and foreign-hall messages are skipped
                                    // one by one.
                                    if (!filterAnotherChatRoom(chatRoomMessage)) messages.add(chatRoomMessage);
                                }
                                // Trimming after an append can drop part of the page that was just
                                // loaded once the cache passes the cap.
                                keepSizeUnderLimit();
                            }
                        }

                        // 过滤空
                        if (result == null) result = new ArrayList<>();
                        // Success is emitted for every result code, so a failed pull reaches the
                        // subscriber as an empty list rather than an error.
                        emitter.onSuccess(result);
                    }
                });

            }
        });
    }


    /**
     * 发完自己的消息在这里存下来
     */
    public void pushMyMessage(ChatRoomMessage chatRoomMessage) {

        // List.contains stops the same message from being cached twice; a new one also raises the
        // incoming-message event, as received messages do.
        if (!messages.contains(chatRoomMessage)) addMessages(chatRoomMessage);
    }


}
