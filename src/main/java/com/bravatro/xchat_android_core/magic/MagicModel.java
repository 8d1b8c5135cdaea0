/*
 * Loads the magic list from the server, drops noble magic and caches the rest, and uses that cache
 * to send magic to one or several users, copying the animation fields onto the server's reply. It
 * also builds the chat room custom messages that announce sent magic. A sent message whose
 * attachment has first type 16 is queued by onSendRoomMessageSuccess, and UiHandler takes one
 * entry every 150 ms, posting a room event and updating mic charm for it. sendMagic and
 * sendAllMicMagic fail with UnKnowException until a list fetch has filled the cache, so
 * getLocalMagicList or getRemoteMagicList must succeed first.
 */
package com.bravatro.xchat_android_core.magic;

import android.os.Handler;
import android.os.Message;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.UnKnowException;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.exception.MagicOutOfDateException;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

public class MagicModel extends BaseModel {
    /**
     * Retrofit proxy for the private Api interface, created once in the constructor.
     */
    private Api api;

    // 魔法信息列表
    private List<MagicInfo> mMagicInfos;
    // 魔法效果队列
    private List<CustomAttachment> magicQueue;
    // 魔法队列缓存的Handler
    private UiHandler handler;

    /**
     * Lazily creates the single instance with double-checked locking on the class.
     */
    public static MagicModel get() {
        // The first check skips the lock once the instance exists.
        if (model == null) {
            synchronized (MagicModel.class) {
                // The second check, made under the lock, keeps two threads that both passed the
                // first check from each creating an instance.
                if (model == null) {
                    model = new MagicModel();
                }
            }
        }
        return model;
    }

    /**
     * Must be volatile so a thread that skips the lock never sees a partly built instance.
     */
    private static volatile MagicModel model;

    private MagicModel() {
        api = ServiceFactory.create(Api.class);
        magicQueue = new ArrayList<>();
        // Handler's no-argument constructor binds to the Looper of the calling thread, so the
        // first get() call must run on a thread that has one, and the queue is then drained on
        // that thread.
        handler = new UiHandler(this);
    }

    /**
     * 过滤掉贵族魔法
     */
    private List<MagicInfo> filterNobleMagic(List<MagicInfo> magicInfos) {
        // Always returns a new list, never null; a null input gives an empty list.
        List<MagicInfo> result = new ArrayList<>();
        if (magicInfos == null) {
            return result;
        }
        for (int i = 0; i < magicInfos.size(); i++) {
            // Sets magicType to 0 on every input element before the noble check, so the caller's
            // objects change too, including those left out of the result.
            magicInfos.get(i).setMagicType(0);
            if (!magicInfos.get(i).isNobleMagic()) {
                result.add(magicInfos.get(i));
            }
        }
        return result;
    }

    /**
     * Called only from UiHandler for queued attachments. Second type 161 is one-to-one magic and
     * 162 is magic to all mics; other values do nothing, and the casts assume the attachment is
     * the matching subclass.
     */
    private void parseChatRoomAttachment(CustomAttachment customAttachment) {
        if (customAttachment.getFirst() != 16) {
            return;
        }
        if (customAttachment.getSecond() == 161) {
            // 一对一魔法
            MagicAttachment magicAttachment = (MagicAttachment) customAttachment;
            // Event 39 carries the single receive info; the charm update below matches what
            // handleMagicGiftValue does.
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent()
                            .setEvent(39)
                            .setMagicReceivedInfo(magicAttachment.getMagicReceivedInfo()));
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(magicAttachment.getMagicReceivedInfo()));
        } else if (customAttachment.getSecond() == 162) {
            // 一对多魔法
            MagicAllMicAttachment allMicAttachment = (MagicAllMicAttachment) customAttachment;
            // Event 40 carries the multi receive info instead.
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent()
                            .setEvent(40)
                            .setMultiMagicReceivedInfo(allMicAttachment.getMultiMagicReceivedInfo()));
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(allMicAttachment.getMultiMagicReceivedInfo()));
        }
    }

    /**
     * 获取魔法数据，首先尝试从本地获取，如果本地没有就取服务器获取
     */
    public Single<List<MagicInfo>> getLocalMagicList() {
        // A cache hit returns the cached list itself. A null or empty cache sends a new request on
        // each call, so a server list that is empty after filtering is fetched again every time.
        if (!ListUtils.isEmpty(mMagicInfos)) {
            return Single.just(mMagicInfos);
        } else {
            return getRemoteMagicList();
        }
    }

    /**
     * Returns null when the cache is empty or holds no match, and callers treat null as an error.
     */
    public MagicInfo getMagicInfo(int magicId) {
        if (ListUtils.isEmpty(mMagicInfos)) {
            return null;
        }
        // indexOf compares against a MagicInfo built only from the id, so a match depends on how
        // MagicInfo.equals compares.
        int index = mMagicInfos.indexOf(new MagicInfo(magicId));
        if (index == -1) {
            return null;
        } else {
            return mMagicInfos.get(index);
        }
    }

    public Single<List<MagicInfo>> getRemoteMagicList() {
        return api.getMagicList()
                .compose(new BaseModel.Transformer<>())
                .flatMap((ServiceResult<List<MagicInfo>> listServiceResult) -> {
                    // Null result, success without data and failure each become a BaseException;
                    // only the failure text includes the server code.
                    if (listServiceResult == null) {
                        return Single.error(new BaseException("获取魔法列表失败,未知错误"));
                    } else if (listServiceResult.isSuccess() && listServiceResult.getData() != null) {
                        return Single.just(filterNobleMagic(listServiceResult.getData()));
                    } else if (listServiceResult.isSuccess() && listServiceResult.getData() == null) {
                        return Single.error(new BaseException("获取魔法列表失败,魔法列表信息为null"));
                    } else {
                        return Single.error(new BaseException("获取魔法列表失败,错误码：" + listServiceResult.getCode()));
                    }
                })
                .doOnSuccess(magicInfos -> {
                    // Runs only on success, so an error keeps the previous cache. The cache is
                    // built by a second filter pass over the emitted list, so it is a different
                    // list instance from the one the subscriber receives.
                    mMagicInfos = filterNobleMagic(magicInfos);
                });
    }

    /**
     * 魔法墙列表，直接返回错误
     */
    public Single<List<MagicInfo>> getTargetMagicWall(long targetUid) {
        // Always fails, with no request made.
        return Single.error(new BaseException());
    }

    /**
     * Updates charm at once, with no queue, no delay and no room event, and is safe to call with
     * null.
     */
    public void handleMagicGiftValue(CustomAttachment customAttachment) {
        if (customAttachment == null) {
            return;
        }
        if (customAttachment.getFirst() != 16) {
            return;
        }
        if (customAttachment.getSecond() == 161) {
            MagicAttachment magicAttachment = (MagicAttachment) customAttachment;
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(magicAttachment.getMagicReceivedInfo()));
        } else if (customAttachment.getSecond() == 162) {
            MagicAllMicAttachment allMicAttachment = (MagicAllMicAttachment) customAttachment;
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformMagic(allMicAttachment.getMultiMagicReceivedInfo()));
        }
    }

    /**
     * 以固定的时间间隔处理魔法消息
     */
    public void onSendRoomMessageSuccess(ChatRoomMessage chatRoomMessage) {
        // Custom messages are assumed to carry a CustomAttachment, because the cast is unchecked.
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
            if (customAttachment.getFirst() == 16) {
                // 将魔法消息加入魔法队列
                magicQueue.add(customAttachment);
                // Only the entry that makes the queue non-empty starts the timer, and the handler
                // re-arms itself while entries remain, so only one delayed chain runs. Example:
                // three messages in a burst are handled at about 150, 300 and 450 ms.
                if (magicQueue.size() == 1) {
                    handler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    /**
     * 一键上魔法
     */
    public Single<MultiMagicReceivedInfo> sendAllMicMagic(int magicId, List<Long> targetUids) {
        // Needs the cached list; an unknown id or a null or empty target list ends in
        // UnKnowException before any request.
        MagicInfo targetMagic = getMagicInfo(magicId);
        if (targetMagic == null || targetUids == null || targetUids.size() <= 0) {
            return Single.error(new UnKnowException());
        }
        long myUid = AuthModel.get().getCurrentUid();
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        String ticket = AuthModel.get().getTicket();
        // Joins the ids with commas and removes the trailing one, e.g. [11, 22] becomes "11,22".
        // The size check above guarantees at least one character to delete.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < targetUids.size(); i++) {
            stringBuilder.append(targetUids.get(i));
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return api.sendAllMicMagic(myUid, stringBuilder.toString(), magicId, roomUid, ticket)
                .compose(new BaseModel.Transformer<>())
                .flatMap((ServiceResult<MultiMagicReceivedInfo> magicReceivedInfoServiceResult) -> {
                    // On success, pathAnim, explodeAnim and position are copied from the cached
                    // MagicInfo, so the caller gets them along with the server result.
                    MultiMagicReceivedInfo result = magicReceivedInfoServiceResult.getData();
                    if (magicReceivedInfoServiceResult.isSuccess() && result != null) {
                        result.setPathAnim(targetMagic.getPathAnim());
                        result.setExplodeAnim(targetMagic.getExplodeAnim());
                        result.setPosition(targetMagic.getPosition());
                        return Single.just(result);
                    } else if (magicReceivedInfoServiceResult.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(magicReceivedInfoServiceResult.getMessage()));
                    } else if (magicReceivedInfoServiceResult.getCode() == 8000) {
                        return Single.error(new MagicOutOfDateException(magicReceivedInfoServiceResult.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * 直接上魔法
     */
    public Single<MagicReceivedInfo> sendMagic(int magicId, long targetUid) {
        // The single-target form of sendAllMicMagic, with the same lookup and error mapping but no
        // check on targetUid.
        MagicInfo targetMagic = getMagicInfo(magicId);
        if (targetMagic == null) {
            return Single.error(new UnKnowException());
        }
        long myUid = AuthModel.get().getCurrentUid();
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        String ticket = AuthModel.get().getTicket();
        // Sends the sender uid, current room owner uid and session ticket together with the target
        // and magic id.
        return api.sendSingleMagic(myUid, targetUid, magicId, roomUid, ticket)
                .compose(new BaseModel.Transformer<>())
                .flatMap((ServiceResult<MagicReceivedInfo> magicReceivedInfoServiceResult) -> {
                    MagicReceivedInfo magicReceivedInfo = magicReceivedInfoServiceResult.getData();
                    if (magicReceivedInfoServiceResult.isSuccess() && magicReceivedInfo != null) {
                        magicReceivedInfo.setPathAnim(targetMagic.getPathAnim());
                        magicReceivedInfo.setExplodeAnim(targetMagic.getExplodeAnim());
                        magicReceivedInfo.setPosition(targetMagic.getPosition());
                        return Single.just(magicReceivedInfo);
                    } else if (magicReceivedInfoServiceResult.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(magicReceivedInfoServiceResult.getMessage()));
                    } else if (magicReceivedInfoServiceResult.getCode() == 8000) {
                        return Single.error(new MagicOutOfDateException(magicReceivedInfoServiceResult.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * Fails with BaseException when there is no current room or no info. It only builds and sends
     * the message; queueing for playback happens later in onSendRoomMessageSuccess.
     */
    public Single<ChatRoomMessage> sendMultiMagicMessage(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || multiMagicReceivedInfo == null) {
            return Single.error(new BaseException("房间信息或者收到魔法为空"));
        }
        long myUid = AuthModel.get().getCurrentUid();
        MagicAllMicAttachment attachment = new MagicAllMicAttachment();
        // The sender uid is stored as a string, and the room id is converted to a string for the
        // message builder.
        attachment.setUid(String.valueOf(myUid));
        attachment.setMultiMagicReceivedInfo(multiMagicReceivedInfo);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);
        return IMNetEaseManager.get().sendChatRoomMessage(message, false);
    }

    /**
     * Same as sendMultiMagicMessage but wraps a MagicAttachment for one receiver.
     */
    public Single<ChatRoomMessage> sendSingleMagicMessage(MagicReceivedInfo magicReceivedInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || magicReceivedInfo == null) {
            return Single.error(new BaseException("房间信息或者收到魔法为空"));
        }
        long myUid = AuthModel.get().getCurrentUid();
        MagicAttachment attachment = new MagicAttachment();
        attachment.setUid(String.valueOf(myUid));
        attachment.setMagicReceivedInfo(magicReceivedInfo);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);
        return IMNetEaseManager.get().sendChatRoomMessage(message, false);
    }

    /**
     * Holds the model through a WeakReference and stops if it has been collected.
     */
    private static class UiHandler extends Handler {
        WeakReference<MagicModel> mReference;

        UiHandler(MagicModel magicModel) {
            mReference = new WeakReference<>(magicModel);
        }

        @Override
        public void handleMessage(Message msg) {
            MagicModel magicModel = mReference.get();
            if (magicModel == null) {
                return;
            }
            super.handleMessage(msg);
            // Handles at most one queued attachment per message, which sets the 150 ms spacing
            // between effects.
            if (magicModel.magicQueue.size() > 0) {
                CustomAttachment customAttachment = magicModel.magicQueue.remove(0);
                if (customAttachment != null) {
                    magicModel.parseChatRoomAttachment(customAttachment);
                }
            }

            // Re-arms only while entries remain. Once the queue is empty the chain ends, and the
            // next queued message starts it again.
            if (magicModel.magicQueue.size() > 0) {
                sendEmptyMessageDelayed(0, 150);
            }
        }
    }

    /**
     * Retrofit endpoints; each send call returns a ServiceResult that the model unwraps through
     * BaseModel.Transformer and then checks by code.
     */
    private interface Api {
        /**
         * 获取魔法列表
         */
        @POST("/giftmagic/list")
        Single<ServiceResult<List<MagicInfo>>> getMagicList();

        /**
         * 获取指定用户的魔法墙
         */
        @GET("/magicwall/get")
        Single<ServiceResult<List<MagicInfo>>> getReceivedMagicList(@Query("uid") long uid, @Query("orderType") int orderType);

        /**
         * 给指定用户发送魔法
         */
        @POST("/giftmagic/v1/send/single")
        @FormUrlEncoded
        Single<ServiceResult<MagicReceivedInfo>> sendSingleMagic(@Field("uid") long uid,
                                                                  @Field("targetUid") long targetUid,
                                                                  @Field("giftMagicId") int giftMagicId,
                                                                  @Field("roomUid") long roomUid,
                                                                  @Field("ticket") String ticket);
        /**
         * targetUids is the comma-joined id string built in sendAllMicMagic.
         */
        @POST("/giftmagic/v1/send/wholemicro")
        @FormUrlEncoded
        Single<ServiceResult<MultiMagicReceivedInfo>> sendAllMicMagic(@Field("uid") long uid,
                                                                       @Field("targetUids") String targetUids,
                                                                       @Field("giftMagicId") int giftMagicId,
                                                                       @Field("roomUid") long roomUid,
                                                                       @Field("ticket") String ticket);
    }
}
