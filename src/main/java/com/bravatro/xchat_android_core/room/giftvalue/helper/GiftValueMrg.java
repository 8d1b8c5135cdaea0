/*
 * Keeps the gift (charm) value on each mic seat, held in the shared AvRoomDataManager seat map, in
 * step with server data. Values come from a server pull through GiftValueModel.getAll, from
 * chat-room custom messages, or from a delayed pull after a reconnect. Each path builds a
 * uid-to-value lookup and writes the result into each seat's GiftValueData. A time version stored
 * in GiftValueModel lets message updates drop data older than what was last applied. Mic up, down
 * and jump requests go through AvRoomModel or GiftValueModel, and pulled totals can be rebroadcast
 * to the room as a RoomGiftValueAttachment message.
 */
package com.bravatro.xchat_android_core.room.giftvalue.helper;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * <p> 魅力值相关管理 <p>
 * 1、通过下面的方法更新全部魅力值
 * {@link #updateAllMicGiftValue}
 */
public class GiftValueMrg {

    /**
     * Returns the single shared instance, which the holder class below creates on first use.
     */
    public static GiftValueMrg get() {
        return Helper.INSTANCE;
    }

    /**
     * The JVM initializes this holder only when get() first reads INSTANCE, so the instance is
     * built once without explicit locking.
     */
    private static final class Helper {
        public static final GiftValueMrg INSTANCE = new GiftValueMrg();
    }

    //重连刷新标志，5秒内只处理一次重连
    private long reConnectTimeFlag = 0;

    /*处理更新全部麦位值*/
    private void updateAllMicGiftValue(List<IndexGiftValue> giftValueVos) {
        // Applies a message's uid list to the seats. Unlike updateAllMicGiftValueByMsg, it skips
        // seats that have no GiftValueData instead of creating one. It also resets empty seats to
        // 0, except the owner seat in leave mode, and leaves an occupied seat unchanged when its
        // uid has no non-zero entry.
        if (ListUtils.isEmpty(giftValueVos)) {
            return;
        }

        // 拿到map 数据
        LongSparseArray<Long> integerLongSparseArray = new LongSparseArray<>();
        // If a uid appears more than once, put overwrites the earlier entry, so the last value in
        // the list wins.
        for (IndexGiftValue giftValueVo : giftValueVos) {
            integerLongSparseArray.put(giftValueVo.getUid(), giftValueVo.getGiftValue());
        }

        SparseArray<RoomQueueInfo> micInfoSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
        if (micInfoSparseArray == null) {
            return;
        }

        for (int i = 0; i < micInfoSparseArray.size(); i++) {
            RoomQueueInfo roomQueueInfo = micInfoSparseArray.valueAt(i);
            final int position = micInfoSparseArray.keyAt(i);
            if (roomQueueInfo != null) {
                GiftValueData giftValueData = roomQueueInfo.giftValueData;
                if (giftValueData == null) {
                    continue;
                }
                ChatRoomMember mChatRoomMember = roomQueueInfo.mChatRoomMember;
                if (mChatRoomMember == null) {
                    // 离开模式下，房主位（-1）取房主 uid 对应的值
                    if (AvRoomDataManager.get().isLeaveMode() && position == -1) {
                        final long roomUid = AvRoomDataManager.get().getRoomUid();
                        // A room owner uid that is missing from the list falls back to 0, so in
                        // leave mode the owner seat is shown as 0.
                        final Long aLong = integerLongSparseArray.get(roomUid, Long.valueOf(0));
                        giftValueData.updateValue(aLong);
                    }
                    else {
                        // 重置为默认可显示的 魅力值： 0
                        giftValueData.updateValue(0);
                    }
                }
                else {
                    final long currentUid = NumberUtils.toLong(mChatRoomMember.getAccount());
                    final Long aLong = integerLongSparseArray.get(currentUid, Long.valueOf(0));
                    // The Long unboxes for the comparison. A missing uid yields the default 0 and
                    // is skipped, as is an explicit value of 0: a seat showing 500 whose uid is
                    // absent keeps 500.
                    if (aLong != 0){
                        giftValueData.updateValue(aLong);
                    }
                }

            }
        }
    }

    public void handleDownMic(int position, String account) {
        // Does nothing while gift value display is off. Otherwise the vacated seat's shown value
        // is reset to 0 through updateByPos.
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        this.updateByPos(position, 0);
    }

    public void handleDownCrowdedMic(int position, String account) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        // Only a crowded-mic down event for the logged-in user's own account reports to the
        // server; events for other accounts are ignored.
        if (Objects.equals(account, String.valueOf(AuthModel.get().getCurrentUid()))) {
            GiftValueModel.get().downMic(position, String.valueOf(AuthModel.get().getCurrentUid())).subscribe();
        }
    }

    public void requestDownMic(int position, String downMicAccount) {
        // An empty account means no request is sent. This path does not check the display flag,
        // and the outcome is only logged.
        if (!TextUtils.isEmpty(downMicAccount)) {
            final long uid = NumberUtils.toLong(downMicAccount);
            final AvRoomModel avRoomModel = AvRoomModel.get();
            avRoomModel.downMicroPhone(position, uid, new ResultCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    Logger.i("用户%1$s下麦成功：%2$s", downMicAccount, message);
                }

                @Override
                public void onFail(int code, String error) {
                    Logger.i("用户%1$s下麦失败：%2$s", downMicAccount, error);
                }
            });
        }
    }

    /**
     * 跳麦操作
     *
     * @param preUpPosition       原来的位置
     * @param nextUpPosition      下一个上麦位置
     * @param jumpMicroPhoneNemo  跳麦用户的 uid
     */
    public void requestJumpMic(int preUpPosition, int nextUpPosition, String jumpMicroPhoneNemo) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        // The server call gets the previous seat, the user's uid string, the current room id and
        // false. The request outcome is only logged, and no seat value is changed here.
        if (!TextUtils.isEmpty(jumpMicroPhoneNemo)) {
            final AvRoomModel avRoomModel = AvRoomModel.get();
            avRoomModel.jumpMicroPhone(preUpPosition, jumpMicroPhoneNemo, String.valueOf(AvRoomDataManager.get().getRoomId()), false, new ResultCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    Logger.i("用户%1$s跳麦成功：%2$s", jumpMicroPhoneNemo, message);
                }

                @Override
                public void onFail(int code, String error) {
                    Logger.i("用户%1$s跳麦失败：%2$s", jumpMicroPhoneNemo, error);
                }
            });
        }
    }

    public void requestUpMic(int position, String znodeName, ResultCallback<String> callBack) {
        // With an empty znodeName, nothing is sent and callBack is never invoked, so callers
        // waiting on it get no answer.
        if (!TextUtils.isEmpty(znodeName)) {
            final GiftValueModel giftValueModel = GiftValueModel.get();
            // The znodeName is parsed as the uid sent with the up-mic request.
            final long uid = NumberUtils.toLong(znodeName);
            giftValueModel.upMic(uid, position)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            if (callBack != null) {
                                callBack.onSuccess(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callBack != null) {
                                // Any server error reaches the caller as code -1 with a fixed
                                // message; the Throwable itself is not passed on.
                                callBack.onFail(-1,"后台上麦失败");
                            }
                        }
                    });
        }
    }

    /**
     * 开启或关闭魅力值时，把所有魅力值都重置成隐藏，或者显示为0
     */
    public void openOrCloseGiftValue() {
        // Sets every seat's show flag to the current display setting and its value to 0L. Values
        // therefore restart from zero after a toggle until the next update arrives.
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }
        final int size = mMicQueueMemberMap.size();
        boolean shown = AvRoomDataManager.get().isShowGiftValue();
        for (int i = 0; i < size; i++) {
            final RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo != null) {
                GiftValueData giftValueData = roomQueueInfo.giftValueData;
                if (giftValueData != null) {
                    giftValueData.getLdShow().setValue(shown);
                    giftValueData.getLdValue().setValue(0L);
                }
            }
        }
    }

    /**
     * 主动拉取全量魅力值
     * @param queryActive true: 拉取后向房间广播   false: 不广播
     */
    public void updateRoomGiftValue(boolean queryActive, String debugTag, ResultCallback<String> result) {
        // Returns without invoking result while display is off, so a caller's callback may never
        // fire.
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        final GiftValueModel giftValueModel = GiftValueModel.get();
        giftValueModel.getAll(debugTag)
                .doOnError((Consumer<Throwable>) (e) -> {
                    if (e != null && result != null) {
                        result.onFail(0, "onFail");
                    }
                })
                .doOnSuccess(tr -> {
                    // updateAllMicGiftValueByMsg stores the pulled snapshot's time version without
                    // comparing it to the stored one, so a pull always overrides newer message
                    // data.
                    updateAllMicGiftValueByMsg(tr);
                    if (result != null) {
                        result.onSuccess("onSuccess");
                    }

                    if (!queryActive){
                        return;
                    }

                    // Broadcasting happens only after the local update and the success callback;
                    // sendRoomGiftValueMsg re-checks the display flag before sending.
                    this.sendRoomGiftValueMsg(tr);
                })
                .subscribe();
    }

    /**
     * 更新房间魅力值
     * @param currentVersionCheck true: 校验版本号，只有更新的数据才处理
     *                            false: 不校验版本号
     */
    public void updateRoomGiftValue(RoomGiftValue roomGiftValue, boolean currentVersionCheck) {
        // This overload does not check the display flag; callers decide whether it runs.
        if (roomGiftValue == null) {
            return;
        }
        if (currentVersionCheck){
            // 校验版本，如果旧了就不更新
            final long roomGiftValueCurrenttime = roomGiftValue.getCurrentTime();
            final long currentTimeVersion = GiftValueModel.get().getCurrentTimeVersion();
            // Equal or older versions are dropped: with 1000 stored, an incoming 1000 is ignored
            // and 1001 is applied.
            if (roomGiftValueCurrenttime <= currentTimeVersion){
                return;
            }

            GiftValueModel.get().setCurrentTimeVersion(roomGiftValueCurrenttime);

        }else {
            // 直接更新
            GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        }
        // The version is written again inside updateAllMicGiftValueByMsg, with the same value set
        // just above.
        updateAllMicGiftValueByMsg(roomGiftValue);
    }

    /**
     * 给自定义消息用的数据比对 接口
     */
    public void updateMicQueueCharm(GiftValueCommonUpdate customMsgBean) {
        if (customMsgBean == null){
            return;
        }

        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }

        if (AvRoomDataManager.get().mMicQueueMemberMap == null) {
            return;
        }
        // 查看是否需要更新
        RoomGiftValue roomGiftValue = customMsgBean.getRoomGiftValue();
        // Unlike the version check in updateRoomGiftValue, this uses strict less-than, so data
        // with the same time as the stored version (1000 versus 1000) is applied again. An empty
        // list is also rejected.
        if (roomGiftValue == null
                || ListUtils.isEmpty(roomGiftValue.getGiftValueVos())
                || roomGiftValue.getCurrentTime() < GiftValueModel.get().getCurrentTimeVersion())
            return;
        // 存储当前版本，更新本次的版本号
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        // 更新
        updateAllMicGiftValue(roomGiftValue.getGiftValueVos());

    }

    /**
     * Sets one seat's value directly. A missing seat or missing GiftValueData is silently skipped,
     * and no version is recorded.
     */
    public void updateByPos(int position, long giftValue) {
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }
        final RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(position);
        if (roomQueueInfo != null) {
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData != null) {
                giftValueData.updateValue(giftValue);
            }
        }
    }

    public void sendRoomGiftValueMsg(RoomGiftValue roomGiftValue) {
        // Sends only while display is on. The message is addressed to the current room id; success
        // is ignored and failure is only logged.
        if (!AvRoomDataManager.get().isShowGiftValue()){
            return;
        }

        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
        attachment.setRoomGiftValue(roomGiftValue);
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()),
                        attachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new ResultCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage chatRoomMessage) {

            }

            @Override
            public void onFail(int code, String error) {
                Logger.e("onFail, " + code +", " + error);
            }
        });

    }

    /**
     * 处理重连
     * 1. 拉取最新的值
     * 2. 更新到各个麦位中
     * 3. 如果需要通知其他人，则进行一次消息广播
     */
    @SuppressLint("CheckResult")
    public void handleReconnect(boolean isNeedNoticeOthers) {
        // Throttles reconnects by timestamp: after one accepted at t=10000 ms, a call at 14999
        // returns early and a call at 15000 proceeds.
        long now = System.currentTimeMillis();
        if (now - reConnectTimeFlag < 5000) {
            return;
        }
        // The timestamp is taken before the 5-second delay, so further reconnect calls during the
        // wait are also dropped.
        reConnectTimeFlag = now;
        // 延迟一会儿进行重连，防止其他操作
        Single.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // Runs on the main thread after the delay. A null current room means the user
                    // has left, so nothing is fetched.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                            return;
                        }
                        // 重连成功后向 服务器 主动查询下魅力值
                        GiftValueModel.get().getAll(AvRoomDataManager.get().getMicUidList())
                                .subscribe(new DontWarnObserver<RoomGiftValue>() {
                                    // The pull requests values for the uids currently on the mic
                                    // list.
                                    @Override
                                    public void acceptThrowable(RoomGiftValue got, Throwable throwable) {
                                        super.acceptThrowable(got, throwable);
                                        // On a failed pull, the seats keep their current values
                                        // and no broadcast is sent.
                                        if (throwable != null) {
                                            return;
                                        }
                                        // 免得消息因为重连问题丢失，直接刷新全部
                                        updateAllMicGiftValueByMsg(got);
                                        // The snapshot has already been applied through
                                        // updateAllMicGiftValueByMsg, which skips version
                                        // comparison. This broadcast is built inline, so unlike
                                        // sendRoomGiftValueMsg it does not check the display flag,
                                        // and send failures are ignored without logging.
                                        if (!isNeedNoticeOthers){
                                            return;
                                        }
                                        // 需要通知其他人时，再进行一次广播
                                        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
                                        attachment.setRoomGiftValue(got);
                                        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new ResultCallback<ChatRoomMessage>() {
                                            @Override
                                            public void onSuccess(ChatRoomMessage chatRoomMessage) {

                                            }

                                            @Override
                                            public void onFail(int i, String s) {
                                            }
                                        });
                                    }
                                });
                    }
                });

    }

    /** 清除所有麦位魅力值的观察者 */
    public void clearObsever() {
            // Detaches both observers from every seat's GiftValueData. The data objects stay in
            // the seat map and can be observed again.
            SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
            if (mMicQueueMemberMap == null) {
                return;
            }
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                final RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                if (roomQueueInfo != null) {
                    GiftValueData giftValueData = roomQueueInfo.giftValueData;
                    if (giftValueData != null) {
                        giftValueData.removeObserver();
                        giftValueData.removeExtraObserver();
                    }
                }
            }
    }


    /*IM 真正处理到每个人的逻辑*/
    public void updateAllMicGiftValueByMsg(RoomGiftValue roomGiftValue) {
        // Applies a full snapshot. The snapshot's time version is stored unconditionally, and
        // occupied seats with no GiftValueData get a new one. Empty seats other than the
        // leave-mode owner seat keep their previous value.
        if (roomGiftValue == null){
            return;
        }
        List<IndexGiftValue> giftValueVos = roomGiftValue.getGiftValueVos();
        if (ListUtils.isEmpty(giftValueVos)) {
            return;
        }

        SparseArray<RoomQueueInfo> micInfoSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
        if (micInfoSparseArray == null) {
            return;
        }

        // 存储最新的当前数据标志
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());

        // 拿到map 数据
        LongSparseArray<Long> integerLongSparseArray = new LongSparseArray<>();
        // As with the lookup in updateAllMicGiftValue, a duplicated uid keeps its last listed
        // value.
        for (IndexGiftValue giftValueVo : giftValueVos) {
            integerLongSparseArray.put(giftValueVo.getUid(), giftValueVo.getGiftValue());
        }


        for (int i = 0; i < micInfoSparseArray.size(); i++) {
            RoomQueueInfo roomQueueInfo = micInfoSparseArray.valueAt(i);
            final int position = micInfoSparseArray.keyAt(i);
            if (roomQueueInfo != null) {
                ChatRoomMember mChatRoomMember = roomQueueInfo.mChatRoomMember;
                if (mChatRoomMember != null) {// 麦上
                    final long currentUid = NumberUtils.toLong(mChatRoomMember.getAccount());
                    if (roomQueueInfo.giftValueData == null){
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    // Unlike updateAllMicGiftValue, a uid missing from the snapshot is written as
                    // 0, so a seated user with no entry is shown 0 rather than keeping an old
                    // value.
                    final Long aLong = integerLongSparseArray.get(currentUid, Long.valueOf(0));
                    roomQueueInfo.giftValueData.updateValue(aLong);

                }else {
                    // 离开模式下，房主位（-1）取房主 uid 对应的值
                    if (position == -1 && AvRoomDataManager.get().isLeaveMode()) {
                        // The owner seat gets a GiftValueData created on demand here too. A
                        // missing owner uid is shown as 0.
                        final long roomUid = AvRoomDataManager.get().getRoomUid();
                        if (roomQueueInfo.giftValueData == null){
                            roomQueueInfo.giftValueData = new GiftValueData();
                        }
                        final Long aLong = integerLongSparseArray.get(roomUid, Long.valueOf(0));
                        roomQueueInfo.giftValueData.updateValue(aLong);
                    } // else 下麦，就不干了
                }

            }
        }

    }

}
