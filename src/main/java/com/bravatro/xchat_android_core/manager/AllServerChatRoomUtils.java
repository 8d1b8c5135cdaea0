/*
 * Keeps the app attached to one app-wide NIM chat room, whose id is persisted in
 * SharedPreferences, and turns selected custom messages from that room into RoomEvent items on a
 * shared PublishProcessor. The singleton's constructor loads the stored id and registers a message
 * observer and an online-status observer exactly once. Both observers drop anything whose session
 * or room id differs from mRoomId, and drop everything while no id is stored. Entry starts with
 * enterServerChatRoom; failed attempts reschedule themselves with a delay that grows by one second
 * each time, and status changes that call for a fresh login trigger a new entry.
 */
package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AllServerChatRoomUtils {
    public static final String KEY_ALL_SERVICE_ROOM_ID = "all_service_room_id";
    /**
     * Passed to enterChatRoomEx as the SDK's own retry count; it is separate from retryCount,
     * which drives the delayed retries here.
     */
    private static final int RETRY_COUNT = 10;
    /**
     * Counts delayed retries since the last successful entry and also gives the delay, in seconds,
     * of the next one.
     */
    private int retryCount;
    private String mRoomId;
    /**
     * Pending retry timer; while it is not disposed, further failures do not schedule another.
     */
    private Disposable mDisposable;
    private static volatile AllServerChatRoomUtils instance;
    //房间事件分发
    private PublishProcessor<RoomEvent> roomProcessor;

    /**
     * Double-checked locking on the volatile field creates one instance, so the SDK observers in
     * the constructor are registered once per process.
     */
    public static AllServerChatRoomUtils getInstance() {
        if (instance == null) {
            synchronized (AllServerChatRoomUtils.class) {
                if (instance == null) {
                    instance = new AllServerChatRoomUtils();
                }
            }
        }
        return instance;
    }

    private AllServerChatRoomUtils() {
        // Null when no id was ever saved. In that case the filters drop all messages and status
        // changes, and enterServerChatRoom returns at once.
        mRoomId = SharedPreferenceUtils.get(KEY_ALL_SERVICE_ROOM_ID, null);
        registerComingRoomMessage();
        registerOnlineStatusChange();
    }

    private void registerOnlineStatusChange() {
        Observer<ChatRoomStatusChangeData> statusWrapperObserver = data -> dealChatRoomOnlineStatus(data);
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(statusWrapperObserver, true);

    }

    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData data) {
        if (data == null) return;
        if (filterAnotherChatRoom(data)) return;
        StatusCode status = data.status;
        Logger.e("dealChatRoomOnlineStatus------" + status);
        // Only statuses for which the SDK reports shouldReLogin start a new entry; all others are
        // just logged.
        if (status.shouldReLogin()) {
            enterServerChatRoom();
        }
    }


    private void registerComingRoomMessage() {
        Observer<List<ChatRoomMessage>> messageWrapperObserver = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
                // Empty or null batches are skipped before any per-message work.
                if (CollectionUtils.isEmpty(chatRoomMessages)) return;
                dealServerChatMessage(chatRoomMessages);
            }
        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(messageWrapperObserver, true);
    }

    /**
     * 处理全服房间发过来的消息(main_type|sub_type)
     */
    private void dealServerChatMessage(List<ChatRoomMessage> chatRoomMessages) {
        for (int i = 0; i < chatRoomMessages.size(); i++) {
            ChatRoomMessage roomMessage = chatRoomMessages.get(i);
            // Messages from other chat rooms, such as an ordinary room the user is in, arrive
            // through the same observer and are skipped here.
            if (filterAnotherChatRoom(roomMessage)) continue;
            if (roomMessage.getMsgType() == MsgTypeEnum.custom) {
                if (roomMessage.getAttachment() == null) continue;
                CustomAttachment attachment = (CustomAttachment) roomMessage.getAttachment();
                int secondType = attachment.getSecond();
                // Routing works on the first and second type. First type 3, 44 or 49 with second
                // type 32, 444 or 491 becomes event 666. 72 with 722 becomes event 722, and 56
                // with 564 becomes event 56. 26 with 263 or 264 is split into one message per
                // prize, and any other pair is ignored.
                switch (attachment.getFirst()) {
                    case 3:
                    case 44:
                    case 49:
                        if (secondType == 32 || secondType == 444 || secondType == 491) {
                            sendAllServerGiftNotice(roomMessage);
                        }
                        break;
                    case 72://房间开通VIP消息
                        if (secondType != 722) {
                            // Same effect as break here, since nothing follows the switch in the
                            // loop body.
                            continue;
                        }
                        sendRoomOpenVipNotice(roomMessage);
                        break;

                    case 56://房间开通金卫士
                        if (secondType == 564) {
                            sendRoomOpenGoldGuardNotice(roomMessage);
                        }
                        break;

                    case 26://房间盲盒抽奖消息
                        if (secondType == 263 || secondType == 264) {
                            // The shared fields are read once from this message and copied into
                            // each per-prize attachment below.
                            RoomBoxPrizeAttachment boxAttachment = (RoomBoxPrizeAttachment) roomMessage.getAttachment();
                            GiftNotifyLevel level = boxAttachment.getLevel();
                            ArrayList<PrizeBean> msgList = boxAttachment.getMsgList();
                            int uid = boxAttachment.getUid();
                            boolean isSendMessage = boxAttachment.isSendMessage();
                            // Read once per message, so every prize of that message is routed the
                            // same way.
                            boolean boxMsgClose = AvRoomDataManager.get().isBoxMsgClose();
                            if (!CollectionUtils.isEmpty(msgList)) {
                                // One box notice per 264 message, however many prizes it holds.
                                if (secondType == 264) {
                                    showBoxNoticeDialog(roomMessage);
                                }
                                // A message with three prizes yields three new attachments, each
                                // holding a one-item list with the same uid, level, second type
                                // and sendMessage flag.
                                for (int i1 = 0; i1 < msgList.size(); i1++) {
                                    // 每个奖品单独发送一条消息
                                    PrizeBean prizeBean = msgList.get(i1);
                                    RoomBoxPrizeAttachment roomBoxPrizeAttachment =
                                            new RoomBoxPrizeAttachment(26,
                                                    secondType);
                                    roomBoxPrizeAttachment.setUid(uid);
                                    ArrayList<PrizeBean> prizeBeans = new ArrayList<>();
                                    prizeBeans.add(prizeBean);
                                    roomBoxPrizeAttachment.setMsgList(prizeBeans);
                                    roomBoxPrizeAttachment.setLevel(level);
                                    roomBoxPrizeAttachment.setSendMessage(isSendMessage);

                                    // When box messages are switched off, the attachment goes to
                                    // closeBoxMsg. Otherwise a level with isSendScreen takes the
                                    // all-room path, while a null level or any other level takes
                                    // the current-room path.
                                    if (boxMsgClose) {
                                        IMNetEaseManager.get().closeBoxMsg(roomBoxPrizeAttachment);
                                    } else {
                                        if (level != null && level.isSendScreen()) {
                                            IMNetEaseManager.get().boxMsgShowAllRoom(roomBoxPrizeAttachment);
                                        } else {
                                            IMNetEaseManager.get().boxMsgShowCurrentRoom(roomBoxPrizeAttachment);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }

        }

    }

    /**
     * 房间开通金卫士
     */
    private void sendRoomOpenGoldGuardNotice(ChatRoomMessage roomMessage) {
        PublishProcessor<RoomEvent> chatRoomEventObservable = getChatRoomEventObservable();
        chatRoomEventObservable.onNext(new RoomEvent().setEvent(56).setChatRoomMessage(roomMessage));
    }


    /**
     * 房间开通VIP的提示
     */
    private void sendRoomOpenVipNotice(ChatRoomMessage roomMessage) {
        PublishProcessor<RoomEvent> chatRoomEventObservable = getChatRoomEventObservable();
        chatRoomEventObservable.onNext(new RoomEvent().setEvent(722).setChatRoomMessage(roomMessage));
    }

    private void sendAllServerGiftNotice(ChatRoomMessage roomMessage) {
        PublishProcessor<RoomEvent> chatRoomEventObservable = getChatRoomEventObservable();
        chatRoomEventObservable.onNext(new RoomEvent().setEvent(666).setChatRoomMessage(roomMessage));
    }

    private boolean filterAnotherChatRoom(ChatRoomMessage data) {
        String roomId = data.getSessionId();
        // True means skip: either no room id is stored, or the stored id differs from the
        // message's session id.
        if (StringUtils.isEmpty(mRoomId) || !Objects.equals(mRoomId, roomId)) {
            return true;
        }
        return false;
    }

    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData data) {
        String roomId = data.roomId;
        if (StringUtils.isEmpty(mRoomId) || !Objects.equals(mRoomId, roomId)) {
            return true;
        }
        return false;
    }

    /**
     * 进入全服房间
     */
    public void enterServerChatRoom() {
        // Without a stored id there is no room to enter, and no retry is scheduled.
        if (StringUtils.isEmpty(mRoomId)) return;
        EnterChatRoomData data = new EnterChatRoomData(mRoomId);
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(data, RETRY_COUNT)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onException(Throwable throwable) {
                        Logger.e("全服房间登录异常" + throwable.toString());
                        // Exceptions and failure codes share the same retry path.
                        retryEnterServerChatRoom();
                    }

                    @Override
                    public void onFailed(int i) {
                        Logger.e("全服房间登录失败" + i);
                        retryEnterServerChatRoom();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Success resets the backoff, so the next failure waits one second again;
                        // it also cancels any timer still pending.
                        retryCount = 0;
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        Logger.e("全服房间登录成功");
                    }
                });
    }

    /**
     * 如果登录失败需要重登录
     */
    private void retryEnterServerChatRoom() {
        // Returns while a timer is still waiting, so overlapping failures do not stack retries. A
        // timer that has already fired has completed and counts as disposed, which lets the next
        // failure schedule again.
        if (mDisposable != null && !mDisposable.isDisposed()) return;
        // The delay grows linearly with no cap: the first retry waits 1 s, the second 2 s and the
        // tenth 10 s, until a success resets the count.
        retryCount++;
        //无限重试,延迟重试，重试次数越多越久
        mDisposable = Single.just("")
                .delay(retryCount, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        enterServerChatRoom();
                    }
                });
    }


    /**
     * Created lazily. PublishProcessor delivers only to subscribers present at the time of onNext,
     * so a subscriber misses every event emitted before it attached.
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        if (roomProcessor == null) {
            synchronized (AllServerChatRoomUtils.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public boolean isExistAllServerRoom() {
        return !StringUtils.isEmpty(mRoomId);
    }

    /**
     * Saves the id for later launches but does not enter the new room; enterServerChatRoom has to
     * be called for that.
     */
    public void setRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
        SharedPreferenceUtils.put(KEY_ALL_SERVICE_ROOM_ID, mRoomId);
    }

    /**
     * 显示爆出盲盒物品的通知框
     */
    private void showBoxNoticeDialog(ChatRoomMessage roomMessage) {
        GiftNotifyLevel level =
                ((RoomBoxPrizeAttachment) roomMessage.getAttachment()).getLevel();
        // The box notice fires when the message has no level, or when its level has isHomeShow
        // set; a level without it suppresses the notice.
        if (level != null) {
            if (level.isHomeShow()) {
                noticeBox(roomMessage);
            }
        } else {
            noticeBox(roomMessage);
        }
    }

    /**
     * 爆出盲盒物品的事件通知
     */
    private void noticeBox(ChatRoomMessage roomMessage) {
        // Box notices are published as event 49, carrying the original message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(49)
                .setChatRoomMessage(roomMessage));
    }
}
