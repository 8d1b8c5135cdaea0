/*
 * Singleton that loads the emoticon list from the server, caches it, and sends and receives
 * emoticon messages in the current chat room. getEmoticonInfo(int) posts uid, ticket and location
 * type to the list endpoint and, on a non-empty result, replaces the cached list and remembers its
 * location type. The two-argument overload serves from that cache when the type matches, and drops
 * normal-type entries outside rooms. sendEmoticon builds an EmoticonAttachment from the logged-in
 * user, sends it as a custom chat-room message, and on success passes the sent message through
 * onReceiveChatRoomMessages, so the sender gets the same event and list insertion as other
 * members.
 */
package com.bravatro.xchat_android_core.room.face;

import android.annotation.SuppressLint;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ReceiveFaceEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

/**
 * @function:动态表情
 */

public class DynamicFaceModel extends BaseModel {
    /**
     * Location type values sent to the server; EMOTICON_ALL is also the starting cached type and
     * the one init loads.
     */
    public static final int EMOTICON_ALL = 0; //全量
    public static final int EMOTICON_ROOM = 2; //房间内
    public static final int EMOTICON_CHAT = 3; //聊天
    /**
     * Volatile so that the double-checked locking in get() never hands out a partly built
     * instance.
     */
    private static volatile DynamicFaceModel instance;
    private final Api api = ServiceFactory.create(Api.class);
    /**
     * Filled only from a non-empty server response and refilled in place, so a list handed out
     * earlier by Single.just changes along with it.
     */
    private List<EmoticonInfo> mEmoticonInfoList = new ArrayList<>();
    /**
     * Starts at EMOTICON_ALL before anything is loaded, which is why the cached path also checks
     * that the list is non-empty.
     */
    private int mLocationType = EMOTICON_ALL;

    private DynamicFaceModel() {
    }

    public static DynamicFaceModel get() {
        if (instance == null) {
            synchronized (DynamicFaceModel.class) {
                if (instance == null) {
                    instance = new DynamicFaceModel();
                }
            }
        }
        return instance;
    }

    /**
     * When there is no network, sendEmoticon returns without doing anything.
     */
    private boolean usable() {
        return NetworkUtils.isNetworkAvailable(getContext());
    }

    /**
     * Returns null when no logged-in user is cached; otherwise copies the sender identity and the
     * emoticon's display fields into the payload.
     */
    public EmoticonAttachment getEmoticonAttachment(Emoticon emoticon) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            EmoticonReceiveInfo emoticonReceiveInfo = new EmoticonReceiveInfo();
            emoticonReceiveInfo.nick = userInfo.getNick();
            emoticonReceiveInfo.uid = userInfo.getUid();
            emoticonReceiveInfo.giftPic = emoticon.getGifUrl();
            emoticonReceiveInfo.repeatCount = emoticon.getCycles();
            emoticonReceiveInfo.type = emoticon.getType();
            emoticonReceiveInfo.isGif = emoticon.isGif();

            //处理图片链接显示
            if (emoticon.isRandomType()) {
                // With 3 URLs, Math.random() in [0,1) times 3 truncates to 0, 1 or 2, so the index
                // stays in range; isRandomType has already ensured the list is non-empty.
                int index = (int) (Math.random() * emoticon.getPicUrlList().size());
                emoticonReceiveInfo.resultPic = emoticon.getPicUrlList().get(index);
            } else {
                emoticonReceiveInfo.resultPic = emoticon.getPicUrl();
            }
            EmoticonAttachment emoticonAttachment = new EmoticonAttachment();
            emoticonAttachment.receiveInfo = emoticonReceiveInfo;
            return emoticonAttachment;
        }

        return null;
    }

    /**
     * Uses the cache only when it holds the requested location type; any other type triggers a
     * fetch that replaces the cache, so switching back to the earlier type fetches again.
     */
    public Single<List<EmoticonInfo>> getEmoticonInfo(int locationType, boolean isRoom) {
        if (mLocationType == locationType) {
            // The type can match while the list is still empty, for example before init's request
            // returns, so this falls back to the network.
            if (ListUtils.isEmpty(mEmoticonInfoList)) {
                return getEmoticonInfo(locationType);
            }
            List<EmoticonInfo> tempList = new ArrayList<>();

            //对数据做一下剔除
            if (!isRoom) {
                for (EmoticonInfo emoticonInfo : mEmoticonInfoList) {
                    if (emoticonInfo.getType() != EmoticonInfo.TYPE_NORMAL) {
                        tempList.add(emoticonInfo);
                    }
                }

                if (!ListUtils.isEmpty(tempList)) {
                    return Single.just(tempList);
                }
            }

            return Single.just(mEmoticonInfoList);
        } else {
            return getEmoticonInfo(locationType);
        }

    }

    /**
     * Fire-and-forget load of the full set; the result is used only through the cache it fills.
     */
    public void init() {
        getEmoticonInfo(EMOTICON_ALL).subscribe();
    }

    /**
     * 接受到聊天室消息
     *
     * @param msg 消息
     */
        @SuppressLint("CheckResult")
        public void onReceiveChatRoomMessages(ChatRoomMessage msg) {
            // Expects every attachment passed in to be a CustomAttachment; only first type 91 with
            // an EmoticonAttachment is handled, and any other message is ignored.
            CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
            // 91: 表情消息
            if (customAttachment.getFirst() == 91 && customAttachment instanceof EmoticonAttachment) {
                EmoticonAttachment emoticonAttachment = (EmoticonAttachment) customAttachment;
                EmoticonReceiveInfo emoticonReceiveInfo = emoticonAttachment.receiveInfo;
                if (emoticonReceiveInfo != null) {
                    // The event needs receiveInfo, but the message is added to the message list
                    // even when receiveInfo is missing.
                    EventBus.getDefault().post(new ReceiveFaceEvent(msg, emoticonReceiveInfo));
                }
                IMNetEaseManager.get().addMessagesImmediately(msg);
            }
        }

    /**
     * Sends nothing when offline, when no room is current, or when no logged-in user is cached.
     */
    @SuppressLint("CheckResult")
    public void sendEmoticon(Emoticon emoticon, boolean isSpanner) {
        if (!usable()) {
            return;
        }
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        EmoticonAttachment emoticonAttachment = getEmoticonAttachment(emoticon);
        if (mCurrentRoomInfo != null && emoticonAttachment != null) {
            // The room id, as a string, is used as the chat-room id for the custom message.
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(mCurrentRoomInfo.getRoomId()), emoticonAttachment);
            IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                    .subscribe((chatRoomMessage1, throwable) -> {
                        // On failure the message is null and the error is dropped; on success the
                        // sent message is echoed locally so the sender's UI matches the
                        // receivers'.
                        if (chatRoomMessage1 != null) {
                            onReceiveChatRoomMessages(chatRoomMessage1);
                        }
                    });
        }
    }

    /**
     * The ServiceResult wrapper is turned into the bare list by RxHelper.singleMainResult before
     * the cache update runs.
     */
    public Single<List<EmoticonInfo>> getEmoticonInfo(int locationType) {
        return api.getEmoticonInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), locationType)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(emoticonInfoList -> {
                    // An empty response leaves both the cached list and its location type
                    // untouched, so the earlier cache stays valid.
                    if (ListUtils.isEmpty(emoticonInfoList)) {
                        return;
                    }
                    // Type and list are updated together so the cached path never pairs a new type
                    // with an old list.
                    mLocationType = locationType;
                    mEmoticonInfoList.clear();
                    mEmoticonInfoList.addAll(emoticonInfoList);
                });
    }

    private interface Api {
        /**
         * 获取表情列表
         */
        @POST("emoticons/list")
        @FormUrlEncoded
        Single<ServiceResult<List<EmoticonInfo>>> getEmoticonInfo(@Field("uid") long uid,
                                                                  @Field("ticket") String ticket,
                                                                  @Field("locationType") int locationType);
    }
}
