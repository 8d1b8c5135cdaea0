/*
 * Singleton that connects the public chat hall to two backends: form and query HTTP calls through
 * a Retrofit Api, and the NetEase chat room SDK. Entering a room and sending a message both block
 * on an IO thread to load the current user's info. They then build an extension map with
 * getUserExtension, keyed by the current uid, and attach it before calling the SDK. SDK callbacks
 * are turned into Rx events. Room entry results also update the blacklist flag in
 * PublicChatHallDataManager.
 */
package com.bravatro.xchat_android_core.public_chat_hall.model;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PublicChatHallModel extends BaseModel implements IPublicChatHallModel {
    private static final int QUERY_TYPE_AIT_ME = 1;//查询@我的消息
    private static final int QUERY_TYPE_SENT_BY_ME = 2;//查询我发送的消息
    private PublicChatHallModel() {
        EventBus.getDefault().register(this);
    }
    public static PublicChatHallModel get() {
        return PublicChatHallModelHolder.instance;
    }

    /**
     * The Retrofit proxy for the nested Api interface, created once per model instance.
     */
    private Api api = ServiceFactory.create(Api.class);

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoComplete(CurrentUserInfoCompleteEvent event) {
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadLoginUserInfo(UserInfo info) {
    }

    /**
     * 将用户的等级、座驾、头饰、铭牌、位置等信息放入 dataMap，以当前 uid 为键
     */
    @Nullable
    private Map<String, Object> getUserExtension(UserInfo userInfo, Map<String, Object> dataMap) {
        // Merges the user's level, car, headwear, nameplate and location data into one map,
        // starting from userInfo.toMap. Each step passes the current map in and keeps the map
        // returned.
        HeadWearInfo headwearInfo = userInfo.getUserHeadwear();
        UserLevelVo levelVo = userInfo.getUserLevelVo();
        CarInfo carInfo = userInfo.getCarInfo();
        UserNamePlateInfo namePlateInfo = userInfo.getUserNamePlate();
        UserLocationInfo locationInfo = userInfo.getUserLocationInfo();
        boolean isOpenLocationShow = userInfo.isOpenLocationShow();

        // A null dataMap gets a new map, so callers may pass either null or an existing extension
        // map.
        if(dataMap == null){
            dataMap = new HashMap<>(1);
        }

        Map<String, Object> extensionData = userInfo.toMap(null, userInfo);

        if (levelVo != null) {
            extensionData = levelVo.toMapForPublicChatHall(extensionData);
        }

        if (carInfo != null) {
            extensionData = carInfo.toMap(extensionData, carInfo);
        }

        // Headwear is added only when its status is 1. Any other status leaves the headwear keys
        // out.
        if (headwearInfo != null && headwearInfo.getStatus() == 1) {
            // 加入头饰信息
            extensionData = headwearInfo.toMap(extensionData);
        }

        if (namePlateInfo != null) {
            extensionData = namePlateInfo.toMap(extensionData);
        }

        // Location is added only when the user has turned location display on.
        if (locationInfo != null && isOpenLocationShow) {
            extensionData = locationInfo.toMap(extensionData);
        }

        // The nested map is stored under the logged-in uid, not userInfo's own uid. For example,
        // uid 12345 with level data gives {"12345": {...level keys...}}. If nothing was collected,
        // dataMap is returned without that key.
        if (extensionData != null && extensionData.size() > 0){
            dataMap.put(String.valueOf(AuthModel.get().getCurrentUid()),extensionData);
        }

        return dataMap;
    }

    @Override
    public Single<ServiceResult<Boolean>> addMute(long roomUid, long uid, long targetUid, long duration, String remark) {
        // Sends the mute as a form POST to /room/mute/add; remark fills the remark field.
        return api.addMute(roomUid,uid,targetUid,duration,remark).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<Boolean>> delMute(long roomUid, long uid, long targetUid) {
        return api.delMute(roomUid,uid,targetUid).compose(RxHelper.handleSchedulers());
    }

    /**
     * 进入指定聊天室
     */
    @Override
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int maxlimit) {
        // The subscribe body runs on Schedulers.io(), so the blocking user lookup below does not
        // block the main thread. Results are delivered on the main thread.
        return Observable
                .create((ObservableOnSubscribe<EnterChatRoomResultData>) emitter -> {
                    //设定数据
                    EnterChatRoomData enterChatRoomData = new EnterChatRoomData(String.valueOf(roomId));

                    //设定extension
                    long currentUidr = AuthModel.get().getCurrentUid();
                    UserInfo cacheUserInfo = UserModel.get().getUserInfo(currentUidr, false).blockingGet();
                    Map<String, Object> dataMap = null;
                    if (cacheUserInfo == null) {
                        // With no user info, an error is emitted and dataMap stays null, so the
                        // null check below returns before the SDK is called.
                        emitter.onError(new BaseException("userInfo is null"));
                    } else {
                        //得到对应进入的提示数据
                        dataMap = getUserExtension(cacheUserInfo, null);
                    }

                    if (dataMap == null) {
                        return;
                    }

                    // The extension is set only when the map has an entry, that is, when
                    // getUserExtension found data for the current uid.
                    if(dataMap.size() > 0) {
                        enterChatRoomData.setExtension(dataMap);
                    }

                    NIMChatRoomSDK
                            .getChatRoomService()
                            .enterChatRoomEx(enterChatRoomData, maxlimit)
                            .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                                @Override
                                public void onSuccess(EnterChatRoomResultData param) {
                                    //进入成功，更新一下是否在黑名单里面
                                    PublicChatHallDataManager.get().setInBlacklist(false);
                                    emitter.onNext(param);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onFailed(int code) {
                                    //code==13003，用户被该聊天室拉入黑名单
                                    PublicChatHallDataManager.get().setInBlacklist(code == 13003);
                                    emitter.onError(new BaseException(String.valueOf(code)));
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    //进入失败，更新一下是否在黑名单里面
                                    PublicChatHallDataManager.get().setInBlacklist(false);
                                    emitter.onError(exception);
                                }
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void exitRoom() {
        // The hall id from the data manager is turned into a string by concatenating it with "",
        // since the SDK takes the room id as a string.
        NIMChatRoomSDK.getChatRoomService().exitChatRoom(""+PublicChatHallDataManager.get().getPublicChatHallId());
    }

    @Override
    public Single<ServiceResult<List<PublicChatHallMessage>>> getAitMeHistoryMessage(int page) {
        // The page size is fixed at 20. Type QUERY_TYPE_AIT_ME (1) asks the server for messages
        // that mention the current user.
        int pageSize = 20;
        return api.getMyHistoryMessage(String.valueOf(AuthModel.get().getCurrentUid()), QUERY_TYPE_AIT_ME, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ServiceResult<List<PublicChatHallMessage>>> getSentHistoryMessage(int page) {
        int pageSize = 20;
        // Same request as getAitMeHistoryMessage, but with type 2 to get messages the current user
        // sent.
        return api.getMyHistoryMessage(String.valueOf(AuthModel.get().getCurrentUid()), QUERY_TYPE_SENT_BY_ME, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage message, boolean resend) {
        // A null message throws right away, on the caller's thread, before any Single is created.
        if (message == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }
        return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter -> {
            long currentUid = AuthModel.get().getCurrentUid();
            UserInfo userInfo = UserModel.get().getUserInfo(currentUid, false).blockingGet();
            // The message's existing remote extension is the starting map, so the sender's data is
            // added next to keys already on the message.
            Map<String, Object> dataMap = message.getRemoteExtension();
            if (userInfo == null) { // 用户可能还没有加载出来
                emitter.onError(new BaseException("userInfo is null"));
                return;
            } else {
                dataMap = getUserExtension(userInfo, dataMap);
            }

            // The same map is set as both local and remote extension, so the local copy shows the
            // same sender data that is sent.
            message.setLocalExtension(dataMap);
            message.setRemoteExtension(dataMap);
            NIMChatRoomSDK.getChatRoomService().sendMessage(message, resend)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            emitter.onSuccess(message);
                        }

                        @Override
                        public void onFailed(int code) {
                            // A risk-control code is turned into its RiskException when one
                            // matches. Otherwise the raw code is wrapped in a BaseException as its
                            // message.
                            BaseException e = RiskException.getRiskException(code);
                            if (e == null) {
                                e = new BaseException(String.valueOf(code));
                            }
                            emitter.onError(e);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            emitter.onError(exception);
                        }
                    });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static class PublicChatHallModelHolder {
        /**
         * Created when PublicChatHallModelHolder is first used, which happens on the first call to
         * get().
         */
        public static final PublicChatHallModel instance = new PublicChatHallModel();
    }

    /**
     * Retrofit endpoints: GET for message history with query parameters, and form-encoded POSTs
     * for adding and removing mutes.
     */
    interface Api {

        @GET("/public/chatroom/getMsg")
        Single<ServiceResult<List<PublicChatHallMessage>>> getMyHistoryMessage(@Query("uid") String uid,
                                                                               @Query("type") int type,
                                                                               @Query("page") int page,
                                                                               @Query("pageSize") int pageSize);

        @POST("/room/mute/add")
        @FormUrlEncoded
        Single<ServiceResult<Boolean>> addMute(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid,
                                                    @Field("targetUid") long targetUid,
                                                    @Field("duration") long duration,
                                                    @Field("remark") String remark);
        @POST("/room/mute/del")
        @FormUrlEncoded
        Single<ServiceResult<Boolean>> delMute(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid,
                                                    @Field("targetUid") long targetUid);

    }
}
