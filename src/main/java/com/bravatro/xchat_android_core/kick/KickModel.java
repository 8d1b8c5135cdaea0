/*
 * Delays chat room messages whose custom attachment has first value 8 or 18, then posts each one
 * as a RoomEvent with event 3 to IMNetEaseManager's chat room observable. Messages reported
 * through onSendRoomMessageSuccess go into a shared queue that a Handler drains one per 150 ms,
 * while sendMessage gives each message its own 150 ms Rx timer. get() must first run on a thread
 * with a Looper, because the Handler binds to the Looper of the thread that creates it.
 */
package com.bravatro.xchat_android_core.kick;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KickModel extends BaseModel implements IKickModel {

    private static KickModel model;
    private UiHandler handler;
    /**
     * Holds pending messages in arrival order; while it is non-empty, a handler message is
     * pending.
     */
    private List<ChatRoomMessage> magicQueue;

    private KickModel() {
        magicQueue = new ArrayList<>();
        handler = new UiHandler(this);
    }

    /**
     * Lazily creates the single instance under a class lock; the second null check stops two
     * racing threads from both creating one.
     */
    public static KickModel get() {
        if (model == null) {
            synchronized (KickModel.class) {
                if (model == null) {
                    model = new KickModel();
                }
            }
        }
        return model;
    }

    private void notifyMessageView(ChatRoomMessage chatRoomMessage) {
        IMNetEaseManager.get().getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(chatRoomMessage));
    }


    private void parseChatRoomAttachment(ChatRoomMessage chatRoomMessage) {
        IMNetEaseManager.get().getChatRoomEventObservable()
                .onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(chatRoomMessage));

    }

    private static class UiHandler extends Handler {

        WeakReference<KickModel> mReference;

        UiHandler(KickModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            KickModel model = mReference.get();
            if (model == null) {
                return;
            }
            super.handleMessage(msg);
            // Takes one message per tick and re-arms while messages remain; for example, three
            // messages queued at once go out at about 150, 300 and 450 ms.
            if (model.magicQueue.size() > 0) {
                ChatRoomMessage chatRoomMessage = model.magicQueue.remove(0);
                if (chatRoomMessage != null) {
                    model.parseChatRoomAttachment(chatRoomMessage);
                }
            }
            if (model.magicQueue.size() > 0) {
                sendEmptyMessageDelayed(0, 150);
            }
        }
    }


    @Override
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 8 || attachment.getFirst() == 18) {
                magicQueue.add(message);
                // Only the add that makes the queue non-empty starts the handler; later adds join
                // the drain already running.
                if (magicQueue.size() == 1) {
                    handler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendMessage(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 8 || attachment.getFirst() == 18) {
                // Each call gets its own timer, so many calls at once all fire together after 150
                // ms; the subscription is not kept, so it cannot be cancelled.
                Single.timer(150, TimeUnit.MILLISECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(aLong -> notifyMessageView(message));
            }
        }
    }
}
